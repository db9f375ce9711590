/*
 * A modal alert with a title, a text, two buttons and one status graphic (error, success, warning,
 * custom image or progress ring), shown with animations. Setters store their values and touch the
 * views only after onCreate has bound them. onCreate then applies the stored texts and status, so
 * the setters work both before and after show. closeDialog, cancel and a button without a listener
 * all play the exit animation through dismissWithAnimation. When that animation ends, its listener
 * cancels or dismisses the dialog, depending on the cancelling flag.
 */
package com.android.enterprisejobs.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

public class CustomAlertDialog extends Dialog implements View.OnClickListener {

	private View rootView;
	private View maskRight;
	private View maskLeft;

	private TextView titleView;
	private TextView contentView;
	private ImageView customImage;

	private Button confirmButton;
	private Button cancelButton;

	// Alert Types
	private int statusType;
	private String title;
	private String content;
	private boolean contentVisible;
	private String cancelText;
	private String confirmText;
	private boolean cancelVisible;
	private boolean confirmVisible;

	private Drawable customDrawable;

	private ImageView errorX;
	private AnimationSet errorXEnter;

	private Animation errorEnter;

	private ImageView warningX;
	private AnimationSet warningXEnter;
	private Animation warningEnter;

	private LoadingBarView successTick;
	private AnimationSet successAnimation;
	private Animation maskExit;

	private FrameLayout errorFrame;
	private FrameLayout warningFrame;
	private FrameLayout successFrame;
	private FrameLayout progressFrame;

	private AlertDialogCallback cancelListener;
	private AlertDialogCallback confirmListener;
	/**
	 * Attached to the ring view in onCreate. The ring is seen only when the status is 5, the
	 * progress status.
	 */
	private ProgressRingBinder progressWheel = new ProgressRingBinder();

	/**
	 * Set by dismissWithAnimation and read when the exit animation ends. True closes through
	 * Dialog.cancel, false through dismiss.
	 */
	private boolean cancelling;

	// animation
	private AnimationSet enterAnimation;
	private AnimationSet exitAnimation;
	private Animation confirmFadeOut;

	protected CustomAlertDialog(Context context) {
		super(context, R.style.alert_dialog1);
		enterAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		exitAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.modal_out);
		// The dialog closes when the exit animation ends: cancelled when cancel() started it,
		// else dismissed.
		exitAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The view is hidden at once. The real close is posted, so it runs after this
				// animation callback has returned.
				rootView.setVisibility(View.GONE);
				rootView.post(new Runnable() {
					@Override
					public void run() {
						if (cancelling) {
							// The call goes straight to Dialog.cancel, because calling this
							// class's cancel would start the exit animation again.
							CustomAlertDialog.super.cancel();
						} else {
							dismiss();
						}
					}
				});
			}
		});
		// Fades the confirm button over 120 ms while the exit animation runs.
		confirmFadeOut = new AlphaAnimation(1, 0);
		confirmFadeOut.setDuration(120);
		// The status icons come in as the dialog does; the success masks take the scale and the
		// fade of one set.
		errorEnter = AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		errorXEnter = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		warningEnter = AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		warningXEnter = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		successAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		maskExit = AnimationUtils.loadAnimation(getContext(), R.anim.modal_out);
	}

	/**
	 * Status codes are 1 error, 2 success, 3 warning, 4 custom image and 5 progress; 0, the
	 * default, shows no graphic. With animate true, as onCreate passes, the views are not reset
	 * and the status animation is left for onStart. While rootView is null, only the code is
	 * stored.
	 */
	private void setStatus(final int status, final boolean animate) {
		this.statusType = status;
		if (rootView != null) {
			// A status change on a dialog already shown first hides the earlier frames and stops
			// their animations.
			if (!animate)
				resetViews();
			switch (this.statusType) {
			case 1: // error
				errorFrame.setVisibility(View.VISIBLE);
				break;
			case 2: // success
				successFrame.setVisibility(View.VISIBLE);
				// The first two child animations of the success set drive the left and right
				// masks, so the set must contain at least two.
				maskLeft.startAnimation(successAnimation.getAnimations().get(0));
				maskRight.startAnimation(successAnimation.getAnimations().get(1));
				break;
			case 3: // warning
				// A warning turns the confirm button red. resetViews sets it back to blue.
				confirmButton.setBackgroundResource(R.drawable.red_button_background);
				warningFrame.setVisibility(View.VISIBLE);
				break;
			case 4: // custom image
				setImage(customDrawable);
				break;
			case 5: // progress
				progressFrame.setVisibility(View.VISIBLE);
				// A progress dialog has no confirm button. resetViews makes the button visible
				// again.
				confirmButton.setVisibility(View.GONE);
				break;
			}
			if (!animate)
				startStatusAnimation();
		}
	}

	private void resetViews() {
		customImage.setVisibility(View.GONE);
		errorFrame.setVisibility(View.GONE);
		successFrame.setVisibility(View.GONE);
		warningFrame.setVisibility(View.GONE);
		progressFrame.setVisibility(View.GONE);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setBackgroundResource(R.drawable.blue_button_background);
		errorFrame.clearAnimation();
		errorX.clearAnimation();
		successTick.clearAnimation();
		maskLeft.clearAnimation();
		maskRight.clearAnimation();
	}

	/**
	 * Only codes 1, 2 and 3 have status animations; the custom image and progress states appear
	 * without one.
	 */
	private void startStatusAnimation() {
		if (statusType == 1) {
			errorFrame.startAnimation(errorEnter);
			errorX.startAnimation(errorXEnter);
		} else if (statusType == 2) {
			successTick.runAnimation();
			maskRight.startAnimation(maskExit);
		} else if (statusType == 3) {
			warningFrame.startAnimation(warningEnter);
			warningX.startAnimation(warningXEnter);
		}
	}

	/**
	 * The flag must be set before the animation starts, because the end listener reads it.
	 */
	private void dismissWithAnimation(boolean aboutToCancel) {
		cancelling = aboutToCancel;
		confirmButton.startAnimation(confirmFadeOut);
		rootView.startAnimation(exitAnimation);
	}

	/**
	 * The image shows only once the view is bound and the drawable is not null. A null drawable
	 * leaves the view as it was.
	 */
	public CustomAlertDialog setImage(Drawable mCustomDrawable) {
		customDrawable = mCustomDrawable;
		if (customImage != null && customDrawable != null) {
			customImage.setVisibility(View.VISIBLE);
			customImage.setImageDrawable(customDrawable);
		}
		return this;
	}

	/**
	 * 设置标题
	 */
	public CustomAlertDialog setTitleText(String title) {
		this.title = title;
		// A null title leaves the title view with the visibility it has in the layout.
		if (titleView != null && this.title != null) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(this.title);
		}
		return this;
	}

	/**
	 * 设置是否显示取消按钮
	 */
	public CustomAlertDialog setCancelButtonVisible(boolean visible) {
		this.cancelVisible = visible;
		if (this.cancelButton != null) {
			this.cancelButton.setVisibility(this.cancelVisible ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	/**
	 * 关闭提示框
	 */
	public void closeDialog() {
		this.dismissWithAnimation(false);
	}

	/**
	 * 设置内容
	 */
	public CustomAlertDialog setContentText(String content) {
		this.content = content;
		if (contentView != null && this.content != null) {
			// Setting content also makes the content view visible.
			setContentVisible(true);
			contentView.setText(this.content);
		}
		return this;
	}

	public CustomAlertDialog setConfirmButtonVisible(boolean visible) {
		this.confirmVisible = visible;
		if (this.confirmButton != null) {
			this.confirmButton.setVisibility(this.confirmVisible ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public CustomAlertDialog setCancelButtonText(String cancelText) {
		this.cancelText = cancelText;
		if (cancelButton != null && this.cancelText != null) {
			setCancelButtonVisible(true);
			cancelButton.setText(this.cancelText);
		}
		return this;
	}

	public CustomAlertDialog setContentVisible(boolean visible) {
		this.contentVisible = visible;
		if (this.contentView != null) {
			this.contentView.setVisibility(this.contentVisible ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	@Override
	public void cancel() {
		// Dialog.cancel, called for example by the back key, is routed through the exit animation
		// as well.
		this.dismissWithAnimation(true);
	}

	public CustomAlertDialog setConfirmButtonText(String confirmText) {

		this.confirmText = confirmText;
		if (confirmButton != null && this.confirmText != null) {
			setConfirmButtonVisible(true);
			confirmButton.setText(this.confirmText);
		}

		return this;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel_button) {
			if (cancelListener != null) {
				cancelListener.onDialogClick(CustomAlertDialog.this);
			} else {
				closeDialog();
			}
		} else if (v.getId() == R.id.confirm_button) {
			if (confirmListener != null) {
				confirmListener.onDialogClick(CustomAlertDialog.this);
			} else {
				closeDialog();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_dialog);
		// The window's content frame. It is the view the enter and exit animations move.
		rootView = getWindow().getDecorView().findViewById(android.R.id.content);
		titleView = (TextView) findViewById(R.id.title_text);
		contentView = (TextView) findViewById(R.id.content_text);
		errorFrame = (FrameLayout) findViewById(R.id.error_frame);
		errorX = (ImageView) errorFrame.findViewById(R.id.error_x);
		warningFrame = (FrameLayout) findViewById(R.id.warning_frame);
		warningX = (ImageView) warningFrame.findViewById(R.id.warning_x);
		successFrame = (FrameLayout) findViewById(R.id.success_frame);
		progressFrame = (FrameLayout) findViewById(R.id.progress_dialog);
		successTick = (LoadingBarView) successFrame.findViewById(R.id.success_tick);
		maskLeft = successFrame.findViewById(R.id.mask_left);
		maskRight = successFrame.findViewById(R.id.mask_right);

		customImage = (ImageView) findViewById(R.id.custom_image);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);

		// The wheel binder is given the ring view from the layout.
		progressWheel.attach((ProgressRingView) findViewById(R.id.progressWheel));
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// Applies the values stored before the views existed. A null text leaves its view as laid
		// out.
		setTitleText(title);
		setContentText(content);
		setCancelButtonText(cancelText);
		setConfirmButtonText(confirmText);
		// animate true defers the status animations to onStart, so they start together with the
		// enter animation.
		setStatus(statusType, true);
	}

	@Override
	protected void onStart() {
		// Runs each time the dialog is shown, so the enter animation and status animation play
		// again on every show.
		rootView.startAnimation(enterAnimation);
		startStatusAnimation();
	}

}
