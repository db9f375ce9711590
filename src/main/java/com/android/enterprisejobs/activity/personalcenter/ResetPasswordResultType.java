/*
 * Gson TypeToken for the plain Result model, used by ResetPasswordHandler to parse the reset reply
 * when arg1 is 1.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

final class ResetPasswordResultType extends TypeToken<Result> {

	private final ResetPasswordHandler handler;

	ResetPasswordResultType(ResetPasswordHandler handler) {
		this.handler = handler;
	}

}
