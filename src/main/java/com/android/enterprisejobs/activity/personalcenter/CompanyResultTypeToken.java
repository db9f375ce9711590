/*
 * Gson TypeToken subclass whose getType() yields Result, the type CompletedCompanyInfoHandler
 * parses the reply to a company info save into.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class CompanyResultTypeToken extends TypeToken<Result> {
    final CompletedCompanyInfoHandler handler;

    CompanyResultTypeToken(CompletedCompanyInfoHandler handler) {
        this.handler = handler;
    }
}
