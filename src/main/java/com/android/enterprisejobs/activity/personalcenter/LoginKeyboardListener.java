/*
 * On every layout pass, hides the head icon while the content is much shorter than the root view,
 * as when a soft keyboard is shown, and shows it again otherwise.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.view.ViewTreeObserver;

class LoginKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LoginActivity activity;

    LoginKeyboardListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int heightDiff = activity.contentLayout.getRootView()
                .getHeight() - activity.contentLayout.getHeight();

        // Heights are in pixels; a gap above 100 counts as open, e.g. root 1920 and content 1100
        // give 820 and hide the icon.
        if (heightDiff > 100) {
            activity.headIcon.setVisibility(View.GONE);
        } else {
            activity.headIcon.setVisibility(View.VISIBLE);
        }
    }
}
