/*
 * Pull-to-refresh callbacks for the interview-schedule list. Pulling down asks the activity to
 * load again from the start. Pulling up has no paging and only ends the refresh indicator, so it
 * does not keep spinning.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class InterviewScheduleRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private final PCenterMyInterviewScheduleActivity activity;

	InterviewScheduleRefreshListener(PCenterMyInterviewScheduleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 加载最新数据   从头开始加载
        activity.loadSchedule(0,1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 加载更多数据   不需要实现，直接结束刷新
        activity.refreshListView.onRefreshComplete();
	}
}
