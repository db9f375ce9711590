/*
 * Settings-screen dialog callback whose only effect is to dismiss the current choose dialog
 * through the DialogManager singleton, so the choice it closes changes nothing else.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

final class CloseCallback implements DialogCallback {
	private final SettingActivity activity;

	CloseCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogClick(CustomChooseDialog dialogResult) {
		// 隐藏模态对话框
		DialogManager.getInstance().dismissChooseDialog();
	}
}
