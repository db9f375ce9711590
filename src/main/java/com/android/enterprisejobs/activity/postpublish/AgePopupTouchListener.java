/*
 * Hides the age popup on any touch and returns true, so the touch is consumed and does not reach
 * the views beneath it.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

class AgePopupTouchListener implements View.OnTouchListener {
    final PublishFullTimeActivity activity;

     AgePopupTouchListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.agePopup.setVisibility(View.GONE);
        return true;
    }
}
