/*
 * Handler for the settings activity whose handleMessage is empty, so any message sent to it has no
 * effect.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;

/**
 * 		系统设置handler
 *
 */
final class SettingHandler extends Handler {
	private final SettingActivity activity;

	SettingHandler(SettingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
