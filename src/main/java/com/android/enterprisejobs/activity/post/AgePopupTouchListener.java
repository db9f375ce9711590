/*
 * Closes the edit screen's age picker overlay whenever a touch reaches the view it is bound to.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class AgePopupTouchListener implements OnTouchListener {

	final PostEditSaveActivity activity;

	AgePopupTouchListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 隐藏年龄选择框
		activity.agePopup.setVisibility(View.GONE);
		// Returning true consumes the touch event.
		return true;
	}

}
