/*
 * Captures PostDetailsResult as the Gson target type for the details reply parsed in
 * PostEditSaveHandler.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.PostDetailsResult;
import com.google.gson.reflect.TypeToken;

class EditSaveDetailsTypeToken extends TypeToken<PostDetailsResult> {

	final PostEditSaveHandler handler;

	EditSaveDetailsTypeToken(PostEditSaveHandler handler) {
		this.handler = handler;
	}

}
