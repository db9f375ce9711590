/*
 * Constructing it opens the database and binds the shared UserPreferences to the given context.
 * dbHelper is static, so each new manager replaces the helper that every instance shares.
 */
package com.android.enterprisejobs.databases;

import android.content.Context;

import com.android.enterprisejobs.common.UserPreferences;

public class DatabaseManager {

	private static DBHelperImpl dbHelper;
	private UserPreferences userInfo;
	
	public DatabaseManager(Context context) {
		dbHelper = new DBHelperImpl(context);
		userInfo = UserPreferences.getInstance();
		userInfo.init(context);
	}
}
