package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.OnToggleListener;

/**
 * Stores the second toggle's state in userManager each time it changes.
 */
class WaysBindSecondToggleListener implements OnToggleListener {
    final WaysBindActivity activity;

    WaysBindSecondToggleListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onToggle(boolean on) {
        if (on) {
            this.activity.userManager.setBindQq(true);
        } else {
            this.activity.userManager.setBindQq(false);
        }
    }
}
