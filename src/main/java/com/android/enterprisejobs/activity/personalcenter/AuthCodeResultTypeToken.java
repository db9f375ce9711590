/*
 * Subclasses Gson's TypeToken so getType() yields AuthCodeResult, the type SignupHandler parses
 * auth code replies into.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.AuthCodeResult;
import com.google.gson.reflect.TypeToken;

class AuthCodeResultTypeToken extends TypeToken<AuthCodeResult> {
    final SignupHandler handler;

    AuthCodeResultTypeToken(SignupHandler handler) {
        this.handler = handler;
    }
}
