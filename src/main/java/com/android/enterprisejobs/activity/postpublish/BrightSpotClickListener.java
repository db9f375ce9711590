/*
 * Routes clicks on the highlight screen by view id: the add row opens the input dialog, the right
 * text submits, and any other id does nothing.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;

import com.android.enterprisejobs.R;

class BrightSpotClickListener implements View.OnClickListener {
    final AddBrightSpotActivity activity;

    BrightSpotClickListener(AddBrightSpotActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.rl_add_bright_spot: 
            activity.showInputDialog();
            break;

        case R.id.back_view: 
            // The back button saves the tags first and then finishes the activity.
            activity.saveTags();
            activity.finish();
            break;

        // Submitting is handed to the activity whole; this listener neither saves nor finishes on
        // this path.
        case R.id.right_text: 
            activity.submitBrightSpots();
            break;

        default:
            break;
        }
    }
}
