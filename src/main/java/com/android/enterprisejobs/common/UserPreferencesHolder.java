/*
 * Holds the UserPreferences object that getInstance returns, built once when this class first
 * loads.
 */
package com.android.enterprisejobs.common;

class UserPreferencesHolder {
	static final UserPreferences INSTANCE = new UserPreferences();
}
