/*
 * Hides the company nature picker layout whenever the view this listener is set on is touched;
 * returning true consumes the touch event.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.MotionEvent;
import android.view.View;

class CompanyNatureTouchListener implements View.OnTouchListener {
    final CompletedCompanyInfoActivity activity;

    CompanyNatureTouchListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.activity.natureLayout.setVisibility(View.GONE);
        return true;
    }
}
