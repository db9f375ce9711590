/*
 * A two-button choice dialog with an optional title, text and image, opened and closed with
 * animations. Setters store their values, and onCreate applies them once the views are bound; this
 * includes the cancelable options. Closing runs the exit animation. DialogAnimationListener and
 * DismissRunnable then dismiss or cancel the dialog according to the cancelling flag, and
 * DialogFadeAnimation fades the window at the same time. A button with a DialogCallback hands the
 * click to it instead of closing.
 */
package com.android.enterprisejobs.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

public class CustomChooseDialog extends Dialog implements android.view.View.OnClickListener {

	private static final String TAG = CustomChooseDialog.class.getName();
	/**
	 * Package-private because DialogAnimationListener hides and posts through it.
	 */
	View rootView;
	private TextView titleView, middleLine;
	private TextView contentView;
	private ImageView imageView;
	private Button confirmButton;
	private Button cancelButton;

	// Alert Types
	private String title;
	private String content;
	private boolean contentVisible;
	private String cancelText;
	private String confirmText;
	private Drawable image;
	/**
	 * The divider between the buttons is visible only when both of these are true.
	 */
	private boolean cancelVisible, confirmVisible;
	private DialogCallback cancelListener;
	private DialogCallback confirmListener;
	/**
	 * Kept until onCreate, which passes them on to the Dialog.
	 */
	private boolean cancelable = true;
	private boolean canceledOnTouchOutside = false;
	/**
	 * Read by DismissRunnable to choose between cancel and dismiss.
	 */
	boolean cancelling;

	// animation
	private AnimationSet enterAnimation;
	private AnimationSet exitAnimation;
	/**
	 * A DialogFadeAnimation: it fades the whole window, not the view it is started on.
	 */
	private Animation alphaAnimation;

	public CustomChooseDialog setImageResource(int resId) {
		// -1 means no image and leaves the dialog unchanged.
		return (resId != -1) ? setImage(getContext().getResources().getDrawable(resId)) : this;
	}

	/**
	 * 设置图片
	 */
	public CustomChooseDialog setImage(Drawable d) {
		image = d;
		if (imageView != null && image != null) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageDrawable(image);
		}
		return this;
	}

	/**
	 * 取消按钮监听
	 */
	public CustomChooseDialog setCancelListener(DialogCallback listener) {
		this.cancelListener = listener;
		return this;
	}

	/**
	 * 设置标题
	 */
	public CustomChooseDialog setTitleText(String title) {
		this.title = title;
		if (titleView != null && this.title != null) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(this.title);
		}
		return this;
	}

	/**
	 * 设置是否显示取消按钮
	 */
	public CustomChooseDialog setCancelButtonVisible(boolean visible) {
		this.cancelVisible = visible;
		if (this.cancelButton != null) {
			this.cancelButton.setVisibility(this.cancelVisible ? View.VISIBLE : View.GONE);
			// The divider needs both visibility flags, so it is recomputed whenever either button
			// changes.
			this.middleLine.setVisibility((confirmVisible && cancelVisible) ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public CustomChooseDialog setConfirmButtonVisible(boolean visible) {
		this.confirmVisible = visible;
		if (this.confirmButton != null) {
			this.confirmButton.setVisibility(this.confirmVisible ? View.VISIBLE : View.GONE);
			this.middleLine.setVisibility((confirmVisible && cancelVisible) ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	/**
	 * 关闭提示框
	 */
	public void close() {
		this.startDismissAnimation(false);
	}

	/**
	 * 确认按钮监听
	 */
	public CustomChooseDialog setConfirmListener(DialogCallback listener) {

		this.confirmListener = listener;
		return this;
	}

	/**
	 * 设置内容
	 */
	public CustomChooseDialog setContentText(String content) {
		this.content = content;
		if (contentView != null && this.content != null) {
			setContentVisible(true);
			contentView.setText(this.content);
		}
		return this;
	}

	public CustomChooseDialog setCancelButtonText(String cancelText) {
		this.cancelText = cancelText;
		if (cancelButton != null && this.cancelText != null) {
			setCancelButtonVisible(true);
			cancelButton.setText(this.cancelText);
		}
		return this;
	}

	public CustomChooseDialog setContentVisible(boolean visible) {
		this.contentVisible = visible;
		if (this.contentView != null) {
			this.contentView.setVisibility(this.contentVisible ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	@Override
	public void cancel() {
		// Cancel is animated as well; cancelling=true makes the end of the animation call
		// cancelImmediately, so cancel handling still runs.
		this.startDismissAnimation(true);
	}

	// 直接取消对话框，不再播放退出动画
	void cancelImmediately() {
		super.cancel();
	}

	/**
	 * 设置确认按钮
	 */
	public CustomChooseDialog setConfirmButtonText(String confirmText) {

		this.confirmText = confirmText;
		if (confirmButton != null && this.confirmText != null) {
			setConfirmButtonVisible(true);
			confirmButton.setText(this.confirmText);
		}

		return this;
	}

	/**
	 * 设置是否可取消
	 */
	public CustomChooseDialog setCancelableOption(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * 点击对话框外部是否取消
	 */
	public CustomChooseDialog setTouchOutsideCancel(boolean canceledOnTouchOutside) {
		this.canceledOnTouchOutside = canceledOnTouchOutside;
		return this;
	}

	public CustomChooseDialog(Context context) {
		super(context, R.style.alert_dialog1);
		LogUtils.info(TAG, "CustomChooseDialog");
		// The Dialog starts with the same defaults as the option fields. onCreate applies whatever
		// the option setters stored after this.
		setCancelable(true);
		setCanceledOnTouchOutside(false);

		enterAnimation = (AnimationSet) android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.modal_in);
		exitAnimation = (AnimationSet) android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.modal_out);

		exitAnimation.setAnimationListener(new DialogAnimationListener(this));
		alphaAnimation = new DialogFadeAnimation(this);
		alphaAnimation.setDuration(120);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel_button) {
			if (cancelListener != null) {
				cancelListener.onDialogClick(CustomChooseDialog.this);
			} else {
				close();
			}
		} else if (v.getId() == R.id.confirm_button) {
			if (confirmListener != null) {
				confirmListener.onDialogClick(CustomChooseDialog.this);
			} else {
				close();
			}
		}
	}

	private void startDismissAnimation(boolean aboutToCancel) {
		cancelling = aboutToCancel;
		// Fades the window over 120 ms while rootView plays the exit animation.
		confirmButton.startAnimation(alphaAnimation);
		rootView.startAnimation(exitAnimation);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_dialog);
		rootView = getWindow().getDecorView().findViewById(android.R.id.content);
		titleView = (TextView) findViewById(R.id.title_text);
		contentView = (TextView) findViewById(R.id.content_text);
		imageView = (ImageView) findViewById(R.id.custom_image);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		middleLine = (TextView) findViewById(R.id.middle_line);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		setTitleText(title);
		setContentText(content);
		// Cancel is applied before confirm. When both texts are set, setting cancel finds
		// confirmVisible still false and hides the divider. Setting confirm then sees both flags
		// true and shows it. A null text leaves that button as it is in the layout.
		setCancelButtonText(cancelText);
		setConfirmButtonText(confirmText);
		setImage(image);
		// Passes the stored options to the Dialog, because the builder setters only record them.
		setCancelable(cancelable);
		setCanceledOnTouchOutside(canceledOnTouchOutside);
	}

	@Override
	protected void onStart() {
		// The enter animation plays every time the dialog is shown.
		rootView.startAnimation(enterAnimation);
	}
}
