/*
 * Pull-to-refresh listener for the delivered-resume list. Pulling down calls loadResumes(0), while
 * pulling up only ends the refresh animation and loads nothing more.
 */
package com.android.enterprisejobs.activity.post;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ResumeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final HaveBeenCastResumeActivity activity;

	ResumeRefreshListener(HaveBeenCastResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadResumes(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.listView.onRefreshComplete();
	}

}
