package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the seventh reminder switch's state directly into userManager.
 */
final class RemindSeventhSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	RemindSeventhSwitchListener(RemindSettingActivity activity) {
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
