/*
 * String checks: empty text, with or without the literal "null", and an 11-digit mobile pattern.
 */
package com.android.enterprisejobs.common;

import android.text.TextUtils;

public class StringUtils {

	public static boolean isEmptyOrNull(String s) {
		// Also treats the literal text "null" as empty.
		return (TextUtils.isEmpty(s) || s.equals("null"));
	}

	public static boolean isNullOrEmpty(String str) {
		return str == null || "".equals(str);
	}

	public static boolean isMobileNumber(String mobiles) {
		// Needs 11 digits: a 1, then 3, 4, 5 or 8, then nine digits. For example, "13800000000"
		// matches and "17000000000" does not.
		return TextUtils.isEmpty(mobiles) ? false : mobiles.matches("[1][3458]\\d{9}");
	}
}
