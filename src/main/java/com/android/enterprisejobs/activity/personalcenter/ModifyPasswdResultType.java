/*
 * Gson TypeToken subclass whose getType returns Result for parsing the password change reply; it
 * stores the handler it is given.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class ModifyPasswdResultType extends TypeToken<Result> {

    final ModifyPasswdResultHandler handler;

    ModifyPasswdResultType(ModifyPasswdResultHandler handler) {
        this.handler = handler;
    }
}
