/*
 * Runs a search from the keyboard's search action by copying the typed text into keyword and
 * calling checkKeyword.
 */
package com.android.enterprisejobs.activity.post;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

class SearchEditorActionListener implements OnEditorActionListener {

	final PostSearchActivity activity;

	SearchEditorActionListener(PostSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.keyword = activity.searchEdit.getText().toString(); // 获取输入的关键字
			activity.checkKeyword();
			return true;
		}
		// Other editor actions return false, so the text view applies its default handling.
		return false;
	}

}
