/*
 * Gson TypeToken for InterviewScheduleResult; InterviewScheduleHandler calls getType on a new
 * instance to parse the schedule reply JSON.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.InterviewScheduleResult;
import com.google.gson.reflect.TypeToken;

final class InterviewScheduleResultType extends
		TypeToken<InterviewScheduleResult> {

	private final InterviewScheduleHandler handler;

	InterviewScheduleResultType(
			InterviewScheduleHandler handler) {
		this.handler = handler;
	}

}
