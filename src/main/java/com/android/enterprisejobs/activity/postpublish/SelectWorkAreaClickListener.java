/*
 * Routes the work-area screen's toolbar clicks: back finishes without a result, and the right text
 * hands off to saveSelection, which checks the choice before returning it.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;

import com.android.enterprisejobs.R;

class SelectWorkAreaClickListener implements View.OnClickListener {
    final SelectWorkAreaActivity activity;

    SelectWorkAreaClickListener(SelectWorkAreaActivity activity) 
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

        case R.id.right_text: 
            activity.saveSelection();
            break;

        default:
            break;
        }
    }
}
