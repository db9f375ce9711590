package com.android.enterprisejobs.activity.personalcenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.g;
import com.handmark.pulltorefresh.library.o;

/**
 * Handles pull-to-refresh for the notice list, using the filter currently chosen.
 */
class SystemNoticeRefreshListener implements o<ListView> {
    final SystemNoticeActivity activity;

    SystemNoticeRefreshListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    // pull down: reload the first page
    public void a(g<ListView> refreshView) {
        // Reloads page 1 without changing the stored page, so the next pull up continues from the
        // old page number.
        this.activity.loadMessages(this.activity.userId, 20, 1, this.activity.readState, 0, 1);
    }

    // pull up: load the next page
    public void b(g<ListView> refreshView) {
        // The page is raised before the request; the handler lowers it again if the page comes
        // back empty.
        this.activity.page++;
        this.activity.loadMessages(this.activity.userId, 20, this.activity.page, this.activity.readState, 0, 2);
    }
}
