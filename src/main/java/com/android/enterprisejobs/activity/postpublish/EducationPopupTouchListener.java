/*
 * Hides the education popup on any touch and returns true to consume the event; the stored
 * education choice stays unchanged.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

class EducationPopupTouchListener implements View.OnTouchListener {
    final PublishFullTimeActivity activity;

    EducationPopupTouchListener(PublishFullTimeActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.educationPopup.setVisibility(View.GONE);
        return true;
    }
}
