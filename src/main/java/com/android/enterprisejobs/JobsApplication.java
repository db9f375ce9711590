package com.android.enterprisejobs;

import android.app.Application;

import com.android.enterprisejobs.common.LoaderHelper;
import com.android.enterprisejobs.databases.DatabaseManager;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Opens the database (which also initialises the shared UserPreferences) and configures the image
 * loader once, before any screen starts.
 */
public class JobsApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Built only for its side effects; the instance is not kept. It runs before the image
		// loader setup.
		new DatabaseManager(this);
		// Loaded images are cached under the app cache directory, in "<cacheDir>/images".
		LoaderHelper.getInstance().initImageLoader(this, ImageLoader.getInstance(), getCacheDir().getPath() + "/images");
	}
}
