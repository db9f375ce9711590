/*
 * Keeps the interview-invite paging state in the activity's pageNumber and reloads with a page
 * size of 20 and the current stateFilter.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh callbacks: onPullDownToRefresh reloads from the first page, onPullUpToRefresh loads the next page.
 */
final class MyInterviewRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private final PCenterMyInterviewInviteActivity activity;

	MyInterviewRefreshListener(PCenterMyInterviewInviteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 重置页码
		activity.pageNumber = 1;
		activity.loadInterviewList(20, activity.pageNumber, activity.stateFilter, 0, 1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is raised before the request, so pulling up from page 2 asks for page 3 with
		// mode 2, and MyInterviewHandler appends the reply.
		activity.pageNumber++;
		activity.loadInterviewList(20, activity.pageNumber, activity.stateFilter, 0, 2);
	}
}
