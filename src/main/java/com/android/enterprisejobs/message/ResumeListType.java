package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.ResumeListResult;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type ResumeListResult for Gson parsing.
 */
class ResumeListType extends TypeToken<ResumeListResult> {
	final ResumeListHandler owner;

	ResumeListType(ResumeListHandler resumelisthandler) {
		owner = resumelisthandler;
	}
}
