/*
 * Click handling for the interview-schedule screen: only the back view does anything, and it
 * finishes the activity. Clicks on any other view id match no case and have no effect.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

final class InterviewScheduleClickListener implements View.OnClickListener {
	private final PCenterMyInterviewScheduleActivity activity;

	InterviewScheduleClickListener(PCenterMyInterviewScheduleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_view:
			activity.finish();
			break;
		}
	}
}
