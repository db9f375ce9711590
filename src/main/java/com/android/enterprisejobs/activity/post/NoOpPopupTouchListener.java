/*
 * Touch listener that keeps a reference to the editing activity but never reacts; returning false
 * leaves each touch unconsumed, so normal view handling continues.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;

class NoOpPopupTouchListener implements View.OnTouchListener {

    final PostEditSaveActivity postEditSaveActivity;

    NoOpPopupTouchListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }
    @Override public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
