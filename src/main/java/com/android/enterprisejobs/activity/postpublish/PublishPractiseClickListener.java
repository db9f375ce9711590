/*
 * Finishes the practice screen when the back button is clicked, with no result set; every other
 * view id is passed over by the default branch.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;

import com.android.enterprisejobs.R;

class PublishPractiseClickListener implements View.OnClickListener {
    final PublishPractiseActivity activity;

   PublishPractiseClickListener(PublishPractiseActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.back_view: 
            activity.finish();
            break;

        default:
            break;
        }
    }
}
