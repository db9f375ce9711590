/*
 * Connects the vibrate switch on the remind-settings screen to its userManager. Each checked
 * change replaces the stored flag with the new state, so a repeated event just writes the same
 * value again.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the vibrate reminder switch's state directly into userManager.
 */
final class VibrateRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	VibrateRemindSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {
		if (isChecked) {
			activity.userManager.setVibrateRemind(true);
		} else {
			activity.userManager.setVibrateRemind(false);
		}
	}

}
