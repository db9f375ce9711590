/*
 * Connects the look-me switch on the remind-settings screen to its userManager. Each change stores
 * the switch's new state, true for on and false for off, replacing the earlier value.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the look-me reminder switch's state directly into userManager.
 */
final class LookMeRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	LookMeRemindSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {
		if (isChecked) {
			activity.userManager.setLookMeRemind(true);
		} else {
			activity.userManager.setLookMeRemind(false);
		}

	}

}
