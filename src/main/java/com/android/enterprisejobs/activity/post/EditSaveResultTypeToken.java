/*
 * Captures Result as the Gson target type for the save reply parsed in PostEditSaveHandler.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class EditSaveResultTypeToken extends TypeToken<Result> {

	final PostEditSaveHandler handler;

	EditSaveResultTypeToken(PostEditSaveHandler handler) {
		this.handler = handler;
	}

}
