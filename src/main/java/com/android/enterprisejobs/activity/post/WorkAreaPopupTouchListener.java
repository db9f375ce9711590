/*
 * Closes the work-area popup on any touch that reaches it, and returns true so the touch is
 * consumed and the touched view's own handling is skipped.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;

class WorkAreaPopupTouchListener implements View.OnTouchListener {

    final PostEditSaveActivity postEditSaveActivity;

    WorkAreaPopupTouchListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }
    @Override public boolean onTouch(View v, MotionEvent event) {
        this.postEditSaveActivity.workAreaPopup.setVisibility(View.GONE);
        return true;
    }
}
