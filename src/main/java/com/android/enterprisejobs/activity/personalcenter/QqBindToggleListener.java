package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.OnToggleListener;

/**
 * Stores the QQ toggle's state in userManager each time it changes.
 */
class QqBindToggleListener implements OnToggleListener {
    final WaysBindActivity activity;

    QqBindToggleListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onToggle(boolean on) {
        // Each toggle is saved immediately: on stores true, off stores false.
        if (on) {
            this.activity.userManager.setBindQq(true);
        } else {
            this.activity.userManager.setBindQq(false);
        }
    }
}
