package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.OnToggleListener;

/**
 * Stores the Sina blog toggle's state in userManager each time it changes.
 */
class SinaBlogBindToggleListener implements OnToggleListener {
    final WaysBindActivity activity;

    SinaBlogBindToggleListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onToggle(boolean on) {
        // Each toggle is saved immediately: on stores true, off stores false.
        if (on) {
            this.activity.userManager.setBindSinalBlog(true);
        } else {
            this.activity.userManager.setBindSinalBlog(false);
        }
    }
}
