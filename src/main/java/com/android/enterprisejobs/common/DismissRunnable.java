/*
 * Run after the choice dialog's exit animation. It cancels the dialog when cancelling is set and
 * dismisses it otherwise.
 */
package com.android.enterprisejobs.common;

class DismissRunnable implements Runnable {

	final DialogAnimationListener animationListener;

	DismissRunnable(DialogAnimationListener animationListener) {
		this.animationListener = animationListener;
	}

	@Override
	public void run() {
		if (animationListener.dialog.cancelling) {
			animationListener.dialog.cancelImmediately();
		} else {
			animationListener.dialog.dismiss();
		}

	}
}
