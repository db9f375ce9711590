/*
 * When the choice dialog's exit animation ends, hides its content view and posts a
 * DismissRunnable. That runnable then cancels or dismisses the dialog according to its cancelling
 * flag.
 */
package com.android.enterprisejobs.common;

import android.view.View;
import android.view.animation.Animation;

class DialogAnimationListener implements Animation.AnimationListener {
	final CustomChooseDialog dialog;

	DialogAnimationListener(CustomChooseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		dialog.rootView.setVisibility(View.GONE);
		// Posting runs the close after this callback returns, on the view's thread.
		dialog.rootView.post(new DismissRunnable(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
