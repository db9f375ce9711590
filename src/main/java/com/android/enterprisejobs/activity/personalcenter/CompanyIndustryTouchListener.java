/*
 * Hides the industry picker layout on any touch of the view this listener is set on, and returns
 * true so the touch is consumed there.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.MotionEvent;
import android.view.View;

class CompanyIndustryTouchListener implements View.OnTouchListener {
    final CompletedCompanyInfoActivity activity;

    CompanyIndustryTouchListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.activity.tradeLayout.setVisibility(View.GONE);
        return true;
    }
}
