/*
 * Dispatches taps on the search screen. The search button copies the typed text into keyword and
 * each hot-search label sets keyword to an empty string, both followed by checkKeyword; cancel
 * finishes the activity.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.view.View.OnClickListener;

import com.android.enterprisejobs.R;

/**
 * Every search button only sets keyword and checks it; no request is started here.
 */
class SearchClickListener implements OnClickListener {

	final PostSearchActivity activity;

	SearchClickListener(PostSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			activity.keyword = activity.searchEdit.getText().toString();
			activity.checkKeyword();
			break;
		case R.id.tv_hot_search_design:
			// The four hot-search cases are identical, so checkKeyword sees the same keyword
			// whichever label was tapped.
			activity.keyword = "";
			activity.checkKeyword();
			break;
		case R.id.tv_hot_search_money:
			activity.keyword = "";
			activity.checkKeyword();
			break;
		case R.id.tv_hot_search_hr:
			activity.keyword = "";
			activity.checkKeyword();
			break;
		case R.id.tv_hot_search_sailer:
			activity.keyword = "";
			activity.checkKeyword();
			break;
		case R.id.post_search_cancel:
			activity.finish();
			break;
		}
	}

}
