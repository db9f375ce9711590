/*
 * Dialog callback for the settings screen that only dismisses the choose dialog held by the
 * DialogManager singleton, so settings and cache stay as they were.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

final class CancelCallback implements DialogCallback {
	private final SettingActivity activity;

	CancelCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogClick(CustomChooseDialog dialogResult) {
		// 隐藏模态对话框
		DialogManager.getInstance().dismissChooseDialog();
	}
}
