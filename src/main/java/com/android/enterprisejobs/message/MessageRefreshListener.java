package com.android.enterprisejobs.message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.g;
import com.handmark.pulltorefresh.library.o;

/**
 * Pull-down reloads page 1 and pull-up fetches the next page, neither showing the loading dialog.
 */
class MessageRefreshListener implements o<ListView> {
	final MessageFragment fragment;

	MessageRefreshListener(MessageFragment messagefragment) {
		fragment = messagefragment;
	}

	@Override
	public void a(g<ListView> pulltorefreshbase) {
		fragment.page = 1;
		fragment.loadMessages(fragment.uid, 20, 1, fragment.state, 0, 1);
	}

	@Override
	public void b(g<ListView> pulltorefreshbase) {
		// The page is advanced before the request; the handler steps it back when the page comes
		// back empty.
		fragment.page++;
		fragment.loadMessages(fragment.uid, 20, fragment.page, fragment.state, 0, 2);
	}
}
