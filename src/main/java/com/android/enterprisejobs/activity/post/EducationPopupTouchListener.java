/*
 * Closes the edit screen's education picker overlay whenever a touch reaches the view it is bound
 * to.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class EducationPopupTouchListener implements OnTouchListener {

	final PostEditSaveActivity activity;

	EducationPopupTouchListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.educationPopup.setVisibility(View.GONE);
		// Returning true consumes the touch event.
		return true;
	}

}
