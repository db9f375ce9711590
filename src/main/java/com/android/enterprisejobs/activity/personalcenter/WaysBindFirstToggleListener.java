package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.OnToggleListener;

/**
 * Stores the first toggle's state in userManager each time it changes.
 */
class WaysBindFirstToggleListener implements OnToggleListener {
    final WaysBindActivity activity;

    WaysBindFirstToggleListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onToggle(boolean on) {
        if (on) {
            this.activity.userManager.setBindWx(true);
        } else {
            this.activity.userManager.setBindWx(false);
        }
    }
}
