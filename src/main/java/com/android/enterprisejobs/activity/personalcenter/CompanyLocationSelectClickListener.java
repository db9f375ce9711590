/*
 * Routes clicks on the location picker screen: the back view closes it, and the confirm-site view
 * hands off to the activity's returnResult; clicks on any other view are ignored.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class CompanyLocationSelectClickListener implements View.OnClickListener {
    final CompanyLocationSelectActivity activity;

    CompanyLocationSelectClickListener(CompanyLocationSelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                this.activity.finish();
                return;
            case R.id.tv_sure_site:
                this.activity.returnResult();
                return;
            default:
                return;
        }
    }
}
