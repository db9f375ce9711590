/*
 * Any touch on the view it is attached to, whatever the action, hides the activity's scaleLayout.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.MotionEvent;
import android.view.View;

class CompanyScaleTouchListener implements View.OnTouchListener {

    final CompletedCompanyInfoActivity activity;

    CompanyScaleTouchListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.scaleLayout.setVisibility(View.GONE);
        // Returning true consumes the event, so the touched view's own touch handling does not
        // run.
        return true;
    }
}
