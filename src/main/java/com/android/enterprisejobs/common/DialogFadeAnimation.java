/*
 * An animation that fades the whole choice-dialog window instead of the view it runs on. Each
 * frame sets the window alpha to one minus the progress: 1 at the start and 0 at the end.
 */
package com.android.enterprisejobs.common;

import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class DialogFadeAnimation extends Animation {

	final CustomChooseDialog dialog;

	DialogFadeAnimation(CustomChooseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.alpha = 1 - interpolatedTime;
		dialog.getWindow().setAttributes(params);
	}

}
