/*
 * Gson TypeToken for MyInterviewResult that MyInterviewHandler uses when it parses next-page
 * replies, where arg1 is 2.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.MyInterviewResult;
import com.google.gson.reflect.TypeToken;

final class MyInterviewMoreResultType extends
		TypeToken<MyInterviewResult> {

	private final MyInterviewHandler handler;

	MyInterviewMoreResultType(MyInterviewHandler handler) {
		this.handler = handler;
	}

}
