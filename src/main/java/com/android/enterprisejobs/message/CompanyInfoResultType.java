/*
 * Gson TypeToken subclass whose getType() yields CompanyInfoResult, the target type
 * CompanyInfoHandler hands to fromJson.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.CompanyInfoResult;
import com.google.gson.reflect.TypeToken;

class CompanyInfoResultType extends TypeToken<CompanyInfoResult> {
    final CompanyInfoHandler handler;

    CompanyInfoResultType(CompanyInfoHandler companyInfoHandler) {
        this.handler = companyInfoHandler;
    }
}
