/*
 * Gson type token for PostListResult, used by PostListHandler to parse a first-page posts reply.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.PostListResult;
import com.google.gson.reflect.TypeToken;

class PostListResultType extends TypeToken<PostListResult> {

	final PostListHandler owner;

	PostListResultType(PostListHandler owner) {
		this.owner = owner;
	}

}
