package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the type Result for the save reply.
 */
class CompanyResultTypeToken extends TypeToken<Result> {
    final CompanyInfoHandler2 handler;

    CompanyResultTypeToken(CompanyInfoHandler2 handler) {
        this.handler = handler;
    }
}
