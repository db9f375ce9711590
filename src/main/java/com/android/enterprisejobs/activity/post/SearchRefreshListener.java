/*
 * Pull-to-refresh listener for the search list. Both pull directions only end the refresh
 * animation, so pulling loads no data.
 */
package com.android.enterprisejobs.activity.post;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final PostSearchActivity activity;

	SearchRefreshListener(PostSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// This call is what stops the refresh indicator.
		activity.listView.onRefreshComplete();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.listView.onRefreshComplete();
	}

}
