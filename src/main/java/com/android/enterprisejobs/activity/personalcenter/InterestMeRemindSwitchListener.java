/*
 * Connects the interest-me switch on the remind-settings screen to its userManager. Every change
 * replaces the stored flag with the new state: on stores true, off stores false.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the interest-me reminder switch's state directly into userManager.
 */
final class InterestMeRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	InterestMeRemindSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {
		if (isChecked) {
			activity.userManager.setInterestMeRemind(true);
		} else {
			activity.userManager.setInterestMeRemind(false);
		}
	}
}
