/*
 * Hides the sex popup on any touch and returns true to consume the event; the stored requirement
 * is left as it was.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

class SexPopupTouchListener implements View.OnTouchListener {
    final PublishFullTimeActivity activity;

    SexPopupTouchListener(PublishFullTimeActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.sexPopup.setVisibility(View.GONE);
        return true;
    }
}
