/*
 * Closes the edit screen's work-experience picker overlay whenever a touch reaches the view it is
 * bound to.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class ExperiencePopupTouchListener implements OnTouchListener {

	final PostEditSaveActivity activity;

	ExperiencePopupTouchListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		//取消经验对象的显示
		activity.experiencePopup.setVisibility(View.GONE);
		// Returning true consumes the touch event.
		return true;
	}

}
