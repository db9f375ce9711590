/*
 * Captures PostCategoryDataResult as a Gson target type and holds a reference to the edit
 * activity.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.PostCategoryDataResult;
import com.google.gson.reflect.TypeToken;

class PostCategoryTypeToken extends TypeToken<PostCategoryDataResult> {

	final PostEditSaveActivity activity;

	PostCategoryTypeToken(PostEditSaveActivity activity) {
		this.activity = activity;
	}

}
