/*
 * DBHelper that opens the writable database as soon as it is built, which runs onCreate at that
 * moment on a fresh install.
 */
package com.android.enterprisejobs.databases;

import android.content.Context;

public class DBHelperImpl extends DBHelper {

	private static final String TAG = DBHelperImpl.class.getName();
	
	public DBHelperImpl(Context context) {
		super(context);
		ensureDatabase();
	}

}
