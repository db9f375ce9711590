/*
 * Closes the edit screen's category picker overlay whenever a touch reaches the view it is bound
 * to.
 */
package com.android.enterprisejobs.activity.post;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class CategoryPopupTouchListener implements OnTouchListener {

	final PostEditSaveActivity activity;

	CategoryPopupTouchListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		//取消类别对象的显示
		activity.categoryPopup.setVisibility(View.GONE);
		// Returning true consumes the touch event.
		return true;
	}

}
