/*
 * Captures AboutResult as a reflective Type through a TypeToken subclass, so AboutUsHandler can
 * hand it to Gson.fromJson for the about-page reply.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.AboutResult;
import com.google.gson.reflect.TypeToken;

class AboutResultTypeToken extends TypeToken<AboutResult> {
	
	final AboutUsHandler handler;

	AboutResultTypeToken(AboutUsHandler aboutUsHandler) {
		this.handler = aboutUsHandler;
	}

}
