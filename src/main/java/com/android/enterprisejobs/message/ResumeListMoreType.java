/*
 * Gson type token for ResumeListResult, used for more-data replies; it stores the
 * ResumeListHandler passed in.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.ResumeListResult;
import com.google.gson.reflect.TypeToken;

class ResumeListMoreType extends TypeToken<ResumeListResult> {
	final ResumeListHandler owner;

	ResumeListMoreType(ResumeListHandler resumelisthandler) {
		owner = resumelisthandler;
	}
}
