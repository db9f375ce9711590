/*
 * Closes the edit screen's sex picker overlay whenever a touch reaches the view it is bound to.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class SexPopupTouchListener implements OnTouchListener {

	final PostEditSaveActivity activity;

	SexPopupTouchListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 隐藏性别选择框
		activity.sexPopup.setVisibility(View.GONE);
		// Returning true consumes the touch event.
		return true;
	}

}
