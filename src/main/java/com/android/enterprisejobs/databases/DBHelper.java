/*
 * Opens the SQLite file kankan.db at schema version 1 and runs the message table's CREATE
 * statement the first time the file is created. ensureDatabase opens a writable handle once and
 * caches it in database, and onCreate and onUpgrade also store the handle they receive. An
 * exception while opening is swallowed, leaving database null for callers to check.
 */
package com.android.enterprisejobs.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.enterprisejobs.common.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class DBHelper extends SQLiteOpenHelper {

	private static final String TAG = DBHelper.class.getSimpleName();
	protected SQLiteDatabase database;
	
	public DBHelper(Context context) {
		super(context, "kankan.db", null, 1);
	}
	
	/**
	 * Later calls reuse the cached handle instead of reopening it.
	 */
	public void ensureDatabase(){
	    try{		
	    		if(database == null){
				database = getWritableDatabase();
	    		}    		
	    	}catch(Exception e){		    	
	    	}	   
	 }
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	    database = db;
		LogUtils.info(TAG, "onCreate(SQLiteDatabase)");
		db.execSQL(MessageTable.CREATE_SQL);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    LogUtils.info(TAG, "onUpgrade(SQLiteDatabase)");
		database = db;
	}

	private static Map<Class, Class> PRIMITIVE_TO_WRAPPER = new HashMap<Class, Class>();
	
	static{
		PRIMITIVE_TO_WRAPPER.put(Integer.TYPE, Integer.class);
		PRIMITIVE_TO_WRAPPER.put(Long.TYPE, Long.class);
		PRIMITIVE_TO_WRAPPER.put(Float.TYPE, Float.class);
		PRIMITIVE_TO_WRAPPER.put(Double.TYPE, Double.class);
		PRIMITIVE_TO_WRAPPER.put(Boolean.TYPE, Boolean.class);
		PRIMITIVE_TO_WRAPPER.put(Byte.TYPE, Byte.class);
		PRIMITIVE_TO_WRAPPER.put(Short.TYPE, Short.class);
	}
}
