/*
 * Touch listener that ignores the event and returns false, so the touch is not consumed and normal
 * view handling continues.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {

    final PostEditSaveActivity postEditSaveActivity;

    NoOpTouchListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
