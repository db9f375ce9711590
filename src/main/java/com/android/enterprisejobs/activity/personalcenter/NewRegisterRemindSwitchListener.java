/*
 * Connects the new-register switch on the remind-settings screen to its userManager. Every checked
 * change writes the switch's new state over the stored flag, so turning it on saves true and
 * turning it off saves false.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the new-register reminder switch's state directly into userManager.
 */
final class NewRegisterRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	NewRegisterRemindSwitchListener(RemindSettingActivity activity) {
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
