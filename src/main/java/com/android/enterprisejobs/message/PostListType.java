/*
 * Gson type token for PostListResult; it stores the ResumeListHandler passed to its constructor.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.PostListResult;
import com.google.gson.reflect.TypeToken;

class PostListType extends TypeToken<PostListResult> {
	final ResumeListHandler owner;

	PostListType(ResumeListHandler resumelisthandler) {
		owner = resumelisthandler;
	}
}
