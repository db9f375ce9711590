package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.CompanyInfoResult;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the type CompanyInfoResult for the load reply.
 */
class CompanyInfoTypeToken extends TypeToken<CompanyInfoResult> {
    final CompanyInfoHandler2 handler;

    CompanyInfoTypeToken(CompanyInfoHandler2 handler) {
        this.handler = handler;
    }
}
