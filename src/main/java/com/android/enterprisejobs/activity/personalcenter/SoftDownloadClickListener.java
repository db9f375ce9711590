/*
 * Click listener for the download screen that reacts only to the back view by closing the
 * activity; clicks on any other view are ignored.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class SoftDownloadClickListener implements View.OnClickListener {
    final SoftDownloadActivity activity;

    SoftDownloadClickListener(SoftDownloadActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
