/*
 * Click handling for the remind-settings screen: the back view finishes the activity, and every
 * other id falls to the empty default case.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

final class RemindSettingClickListener implements View.OnClickListener {
	private final RemindSettingActivity activity;

	RemindSettingClickListener(RemindSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_view:
			activity.finish();
			break;
		default:
			break;
		}
	}
}
