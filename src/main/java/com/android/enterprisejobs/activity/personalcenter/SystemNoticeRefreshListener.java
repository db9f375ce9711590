package com.android.enterprisejobs.activity.personalcenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Handles pull-to-refresh for the notice list, using the filter currently chosen.
 */
class SystemNoticeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final SystemNoticeActivity activity;

    SystemNoticeRefreshListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    // pull down: reload the first page
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Reloads page 1 and resets the stored page, so the next pull up asks for page 2.
        this.activity.page = 1;
        this.activity.loadMessages(this.activity.userId, 20, 1, this.activity.readState, 0, 1);
    }

    // pull up: load the next page
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request; the handler lowers it again if the page comes
        // back empty.
        this.activity.page++;
        this.activity.loadMessages(this.activity.userId, 20, this.activity.page, this.activity.readState, 0, 2);
    }
}
