/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * and views beneath it receive none.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.MotionEvent;
import android.view.View;

final class NoReceiveCodeTouchListener implements View.OnTouchListener {
	private final ResetPasswordActivity activity;

	NoReceiveCodeTouchListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
