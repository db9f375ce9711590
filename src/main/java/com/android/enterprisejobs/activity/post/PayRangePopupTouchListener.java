/*
 * Closes the pay-range popup on any touch that reaches this listener, and returns true so the
 * touch is consumed and the touched view's own touch handling is skipped.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;

class PayRangePopupTouchListener implements View.OnTouchListener {

    final PostEditSaveActivity postEditSaveActivity;

    PayRangePopupTouchListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }
    @Override public boolean onTouch(View v, MotionEvent event) {
        this.postEditSaveActivity.payPopup.setVisibility(View.GONE);
        return true;
    }
}
