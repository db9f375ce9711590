/*
 * Configures the library's global ImageLoader with a memory cache sized to the device and an
 * unlimited disk cache at a given path.
 */
package com.android.enterprisejobs.common;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

@SuppressLint("SimpleDateFormat")
public class LoaderHelper {
	/**
	 * One eighth of the app's memory class in megabytes, using integer division. A memory class of
	 * 64 gives 8 MB, and 12 gives 1 MB. Before Eclair the size is 2 MB.
	 */
	private int getMemoryCacheSize(Context context) {
		int memoryCacheSize = 1024 * 1024 * 2;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
			ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
			int memoryClass = am.getMemoryClass();
			memoryCacheSize = (memoryClass / 8) * 1024 * 1024;
		}

		return memoryCacheSize;
	}

	/**
	 * The instance is created the first time LoaderHelperHolder is loaded, which is the first call
	 * here.
	 */
	public static final LoaderHelper getInstance() {
		return LoaderHelperHolder.instance;
	}

	/**
	 * Three worker threads at priority NORM_PRIORITY minus 2. LIFO order loads the newest requests
	 * first. Cached files are named by MD5.
	 */
	private ImageLoaderConfiguration buildConfig(Context context, String path) {
		return new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(3).memoryCacheSize(getMemoryCacheSize(context)).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).discCache(new UnlimitedDiskCache(new File(path)))
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
	}

	/**
	 * Works on the library's global instance, not on the imageLoader argument. An instance set up
	 * earlier is destroyed first, so a new path or config takes effect.
	 */
	public ImageLoader initImageLoader(Context context, ImageLoader imageLoader, String path) {
		ImageLoader im = ImageLoader.getInstance();
		if (im.isInited()) {
			im.destroy();
		}
		im.init(buildConfig(context, path));
		return im;
	}
}
