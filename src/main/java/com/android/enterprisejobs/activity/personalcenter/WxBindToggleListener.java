package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.OnToggleListener;

/**
 * Stores the WeChat toggle's state in userManager each time it changes.
 */
class WxBindToggleListener implements OnToggleListener {
    final WaysBindActivity activity;

    WxBindToggleListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onToggle(boolean on) {
        // Each toggle is saved immediately: on stores true, off stores false.
        if (on) {
            this.activity.userManager.setBindWx(true);
        } else {
            this.activity.userManager.setBindWx(false);
        }
    }
}
