/*
 * Confirm callback for logout on the settings screen. It closes the dialog, blanks the stored user
 * name and uid, finishes every activity tracked by AppManager, and then opens the login screen
 * from the activity it was given.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;

import com.android.enterprisejobs.base.AppManager;
import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

final class LogoutCallback implements DialogCallback {
	private final SettingActivity activity;

	LogoutCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogClick(CustomChooseDialog dialogResult) {
		DialogManager.getInstance().dismissChooseDialog();
		// 退出当前登录  跳转到登录界面
        // 清除登录的用户信息
        activity.userManager.setUserName("");
        activity.userManager.setUid("");
        //      已清楚全部登录缓存信息，只需将所有Activity销毁即可
        AppManager.getInstance().finishAllActivity();
        //      跳转到登陆界面
        activity.startActivity(new Intent(activity, LoginActivity.class));
	}
}
