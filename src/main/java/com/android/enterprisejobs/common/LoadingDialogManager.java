/*
 * A lazily created shared manager that keeps at most one LoadingDialog. Each showLoading dismisses
 * the dialog it holds before it creates and shows a new one, and dismissLoading dismisses the
 * dialog and drops it.
 */
package com.android.enterprisejobs.common;

import android.content.Context;

import com.android.enterprisejobs.dialog.LoadingDialog;

/**
 * 对话框管理
 */
public class LoadingDialogManager {
	private final String TAG = LoadingDialogManager.class.getName();
	private LoadingDialog loadingDialog;
	private static volatile LoadingDialogManager instance;

	/**
	 * Double-checked creation. volatile publishes the instance to other threads.
	 */
	public static LoadingDialogManager getInstance() {
		if (instance == null) {
			synchronized (ImageLoaderHelper.class) {
				if (instance == null) {
					instance = new LoadingDialogManager();
				}
			}
		}

		return instance;
	}

	/**
	 * 显示加载对话框
	 */
	public void showLoading(Context context, String msg) {
		dismissLoading();
		loadingDialog = new LoadingDialog(context, msg);
		loadingDialog.show();
	}

	/**
	 * 显示加载对话框
	 */
	public void showLoading(Context context, String msg, boolean clickClose) {
		dismissLoading();
		loadingDialog = new LoadingDialog(context, msg, clickClose);
		loadingDialog.show();
	}

	/**
	 * 销毁 loading 对话框(释放资源)
	 */
	public void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			// Cleared, so a second dismissLoading does nothing.
			loadingDialog = null;
		}
	}
}
