/*
 * Captures ResumeListResult as the Gson target type for the resume list reply parsed in
 * ResumeListHandler.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.ResumeListResult;
import com.google.gson.reflect.TypeToken;

class ResumeListTypeToken extends TypeToken<ResumeListResult> {

	final ResumeListHandler handler;

	ResumeListTypeToken(ResumeListHandler handler) {
		this.handler = handler;
	}

}
