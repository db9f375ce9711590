/*
 * Gson TypeToken subclass whose getType returns LoginResult; it also keeps the handler passed in.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.LoginResult;
import com.google.gson.reflect.TypeToken;

class LoginResultType extends TypeToken<LoginResult> {

    final LoginResultHandler handler;

    LoginResultType(LoginResultHandler handler) {
        this.handler = handler;
    }
}
