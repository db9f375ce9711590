/*
 * A lazily created shared instance that holds at most one CustomChooseDialog. Showing a new one
 * dismisses the one shown before, without animation, and drops the reference. Its Handler
 * dismisses and clears the alertDialog field on any message.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.os.Handler;

public class DialogManager {

	private static final String TAG = DialogManager.class.getName();
	private static volatile DialogManager instance;
	private CustomChooseDialog chooseDialog;
	CustomAlertDialog alertDialog;
	/**
	 * Created with the DialogManager, on the looper of that thread.
	 */
	private Handler handler = new DismissHandler(this);

	public DialogManager() {

	}

	/**
	 * Double-checked creation. volatile makes the constructed instance visible to other threads.
	 */
	public static DialogManager getInstance() {
		LogUtils.info(TAG, "CustomDialogManager getInstance()");
		if (instance == null) {
			synchronized (DialogManager.class) {
				if (instance == null) {
					instance = new DialogManager();
				}
			}
		}

		return instance;
	}

	/**
	 * 显示自定义对话框
	 */
	public void showChooseDialog(Context context, String title, String content, int image, DialogCallback cancelListener, DialogCallback confirmListener,
			String cancelText, String confirmText, boolean cancelable, boolean canceledOnTouchOutside) {
		// Dismissed directly rather than with its close animation, so the replacement can show at
		// once.
		if (chooseDialog != null) {
			if (chooseDialog.isShowing()) {
				chooseDialog.dismiss();
			}
			chooseDialog = null;
		}
		// An image of -1 means no image. The options are only stored here and applied when show
		// runs onCreate.
		chooseDialog = new CustomChooseDialog(context).setTitleText(title).setContentText(content).setImageResource(image)
				.setCancelListener(cancelListener).setConfirmListener(confirmListener).setCancelButtonText(cancelText)
				.setConfirmButtonText(confirmText).setCancelableOption(cancelable).setTouchOutsideCancel(canceledOnTouchOutside);
		chooseDialog.show();
	}

	/**
	 * 取消对话框的显示
	 */
	public void dismissChooseDialog() {
		if (chooseDialog != null) {
			if (chooseDialog.isShowing()) {
				chooseDialog.dismiss();
			}
			chooseDialog = null;
		}
	}

}
