package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the fourth reminder switch's state directly into userManager.
 */
final class RemindFourthSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	RemindFourthSwitchListener(RemindSettingActivity activity) {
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
