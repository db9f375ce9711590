package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the fifth reminder switch's state directly into userManager.
 */
final class RemindFifthSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	RemindFifthSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {
		if (isChecked) {
			activity.userManager.setNewRegisterRemind(true);
		} else {
			activity.userManager.setNewRegisterRemind(false);
		}
	}

}
