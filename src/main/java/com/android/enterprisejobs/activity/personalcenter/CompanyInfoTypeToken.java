/*
 * Gson TypeToken subclass whose getType() yields CompanyInfoResult, which
 * CompletedCompanyInfoHandler uses to parse the reply to a company info load.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.CompanyInfoResult;
import com.google.gson.reflect.TypeToken;

class CompanyInfoTypeToken extends TypeToken<CompanyInfoResult> {
    final CompletedCompanyInfoHandler handler;

    CompanyInfoTypeToken(CompletedCompanyInfoHandler handler) {
        this.handler = handler;
    }
}
