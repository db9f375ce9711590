/*
 * Gson TypeToken subclass whose getType() yields Result, which SignupHandler uses to parse the
 * sign-up reply.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class SignupResultTypeToken extends TypeToken<Result> {
    final SignupHandler handler;

    SignupResultTypeToken(SignupHandler handler) {
        this.handler = handler;
    }
}
