/*
 * Captures Result as a Type through TypeToken so CompanyInfoHandler can parse the save reply with
 * Gson.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class ResultTypeToken extends TypeToken<Result> {
	
	final CompanyInfoHandler handler;

	ResultTypeToken(CompanyInfoHandler companyInfoHandler) {
		this.handler = companyInfoHandler;
	}

}
