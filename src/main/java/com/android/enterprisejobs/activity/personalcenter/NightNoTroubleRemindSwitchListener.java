/*
 * Connects the night no-trouble switch on the remind-settings screen to its userManager. Each
 * change stores the new state in place of the old one, true when the switch is on and false when
 * it is off.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the night no-trouble reminder switch's state directly into userManager.
 */
final class NightNoTroubleRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	NightNoTroubleRemindSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {
		if (isChecked) {
			activity.userManager.setNightNoTroubleRemind(true);
		} else {
			activity.userManager.setNightNoTroubleRemind(false);
		}
	}
}
