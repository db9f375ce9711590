/*
 * Confirm callback for the settings screen's clear-cache dialog: it dismisses the dialog, clears
 * the app cache, then reads the new size back from the activity into its size label.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.common.CacheUtil;
import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

final class ClearCacheCallback implements DialogCallback {
	private final SettingActivity activity;

	ClearCacheCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogClick(CustomChooseDialog dialogResult) {
		// 隐藏模态对话框
		DialogManager.getInstance().dismissChooseDialog();
		// 清楚缓存
		CacheUtil.clearAppCache(activity);
		// If reading the size throws, the label shows 0KB instead and the stack trace is printed.
		try {
			String cacheSize = activity.getCacheSize();
			activity.cacheSizeText.setText(cacheSize);
		} catch (Exception e) {
			activity.cacheSizeText.setText("0KB");
			e.printStackTrace();
		}
	}
}
