package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the second reminder switch's state directly into userManager.
 */
final class RemindSecondSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	RemindSecondSwitchListener(RemindSettingActivity activity) {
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
