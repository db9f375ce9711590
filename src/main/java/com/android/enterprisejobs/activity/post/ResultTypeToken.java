/*
 * Captures Result as the Gson target type for the arg1 2 reply parsed in PostDetailsHandler.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class ResultTypeToken extends TypeToken<Result> {

	final PostDetailsHandler handler;

	ResultTypeToken(PostDetailsHandler handler) {
		this.handler = handler;
	}

}
