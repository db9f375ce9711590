/*
 * Pull-down resets page to 1 and reloads with code 1, replacing the list; pull-up asks for the
 * next page with code 2, appending to it. Both pass loading flag 0, so no dialog appears over the
 * list's own indicator.
 */
package com.android.enterprisejobs.message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final MessageFragment fragment;

	MessageRefreshListener(MessageFragment messagefragment) {
		fragment = messagefragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
		fragment.page = 1;
		fragment.loadMessages(fragment.uid, 20, 1, fragment.state, 0, 1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
		// Raised before the request; MessageHandler lowers it again if this page returns no items.
		fragment.page++;
		fragment.loadMessages(fragment.uid, 20, fragment.page, fragment.state, 0, 2);
	}
}
