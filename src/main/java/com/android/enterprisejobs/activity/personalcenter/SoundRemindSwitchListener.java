/*
 * Connects the sound switch on the remind-settings screen to its userManager. Every change
 * overwrites the stored flag with the switch's new state: on gives true and off gives false.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the sound reminder switch's state directly into userManager.
 */
final class SoundRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	SoundRemindSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {
		if (isChecked) {
			activity.userManager.setSoundRemind(true);
		} else {
			activity.userManager.setSoundRemind(false);
		}
	}
}
