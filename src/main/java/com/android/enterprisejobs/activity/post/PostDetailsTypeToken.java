/*
 * Captures PostDetailsResult as the Gson target type for the details reply parsed in
 * PostDetailsHandler.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.PostDetailsResult;
import com.google.gson.reflect.TypeToken;

class PostDetailsTypeToken extends TypeToken<PostDetailsResult> {

	final PostDetailsHandler handler;

	PostDetailsTypeToken(PostDetailsHandler handler) {
		this.handler = handler;
	}

}
