/*
 * Gson TypeToken for AuthCodeResult; ResetPasswordHandler calls getType on a new instance to parse
 * the get-code reply.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.AuthCodeResult;
import com.google.gson.reflect.TypeToken;

final class AuthCodeResultType extends TypeToken<AuthCodeResult> {

	private final ResetPasswordHandler handler;

	AuthCodeResultType(ResetPasswordHandler handler) {
		this.handler = handler;
	}

}
