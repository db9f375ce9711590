/*
 * Closes the resume list screen when back_view or left_text is clicked; every other view id is
 * ignored.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;

import com.android.enterprisejobs.R;

class HaveBeenCastResumeClickListener implements View.OnClickListener {

    final HaveBeenCastResumeActivity activity;

    HaveBeenCastResumeClickListener(HaveBeenCastResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
            case R.id.left_text:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
