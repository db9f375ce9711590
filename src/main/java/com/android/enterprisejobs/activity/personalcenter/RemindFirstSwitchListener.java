package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the first reminder switch's state directly into userManager.
 */
final class RemindFirstSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	RemindFirstSwitchListener(RemindSettingActivity activity) {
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
