/*
 * Gson type token for PostListResult, used by PostListHandler to parse a next-page posts reply.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.PostListResult;
import com.google.gson.reflect.TypeToken;

class PostListMoreResultType extends TypeToken<PostListResult> {

	final PostListHandler owner;

	PostListMoreResultType(PostListHandler owner) {
		this.owner = owner;
	}

}
