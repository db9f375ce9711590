/*
 * Connects a views-package checked-change callback to the remind-settings activity's userManager.
 * Each change overwrites the important-message SMS flag with the switch's new state, so a repeated
 * event writes the same value again.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.views.CheckedChangeListener;

/**
 * Stores the important-message SMS reminder switch's state directly into userManager.
 */
final class ImportantMsgSmsRemindSwitchListener implements CheckedChangeListener {
	private final RemindSettingActivity activity;

	ImportantMsgSmsRemindSwitchListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(boolean isChecked) {

		if (isChecked) {
			activity.userManager.setImportantMsgSmsRemind(true);
		} else {
			activity.userManager.setImportantMsgSmsRemind(false);
		}
	}

}
