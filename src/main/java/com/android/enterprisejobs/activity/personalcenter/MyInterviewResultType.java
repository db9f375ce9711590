/*
 * Gson TypeToken for MyInterviewResult that MyInterviewHandler uses to parse first-page replies,
 * where arg1 is 1.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.MyInterviewResult;
import com.google.gson.reflect.TypeToken;

final class MyInterviewResultType extends TypeToken<MyInterviewResult> {
	private final MyInterviewHandler handler;

	MyInterviewResultType(MyInterviewHandler handler) {
		this.handler = handler;
	}

}
