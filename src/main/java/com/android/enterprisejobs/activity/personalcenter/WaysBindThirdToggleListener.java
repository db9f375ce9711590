package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.OnToggleListener;

/**
 * Stores the third toggle's state in userManager each time it changes.
 */
class WaysBindThirdToggleListener implements OnToggleListener {
    final WaysBindActivity activity;

    WaysBindThirdToggleListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onToggle(boolean on) {
        if (on) {
            this.activity.userManager.setBindSinalBlog(true);
        } else {
            this.activity.userManager.setBindSinalBlog(false);
        }
    }
}
