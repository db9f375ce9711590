/*
 * Captures CompanyInfoResult as a Type through TypeToken so CompanyInfoHandler can pass it to
 * Gson.fromJson for the company-info load reply.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.CompanyInfoResult;
import com.google.gson.reflect.TypeToken;

class CompanyInfoResultTypeToken extends TypeToken<CompanyInfoResult> {
	
	final CompanyInfoHandler handler;

	CompanyInfoResultTypeToken(CompanyInfoHandler companyInfoHandler) {
		this.handler = companyInfoHandler;
	}

}
