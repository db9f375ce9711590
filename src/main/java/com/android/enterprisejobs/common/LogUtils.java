/*
 * Passes info-level messages unchanged to Android's Log.i under the caller's tag.
 */
package com.android.enterprisejobs.common;

import android.util.Log;

public class LogUtils {

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}
}
