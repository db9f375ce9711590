package com.android.enterprisejobs.activity.post;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.g;
import com.handmark.pulltorefresh.library.o;

/**
 * Both pull directions just end the refresh animation without loading anything.
 */
class SearchRefreshListener implements o<ListView> {

	final PostSearchActivity activity;

	SearchRefreshListener(PostSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(g<ListView> refreshView) {
		activity.listView.j();
	}

	@Override
	public void b(g<ListView> refreshView) {
		activity.listView.j();
	}

}
