/*
 * Builds Universal Image Loader display options for each request and hands the request to the
 * library's shared ImageLoader through one lazily created instance. Every call sets the loading,
 * empty and failure placeholders, corner rounding, memory caching by flag, disk caching always on,
 * RGB_565 bitmaps and exact scaling. displayWithRetry attaches a RetryImageListener, which calls
 * back into this singleton with one fewer retry after an I/O failure.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Image loader helper
 * 
 */
public class ImageLoaderHelper {
	private final String tag = ImageLoaderHelper.class.getName();
	/**
	 * volatile lets the double-checked lock in getInstance publish a fully built instance to
	 * threads that skip the synchronized block.
	 */
	private static volatile ImageLoaderHelper instance;

	private ImageLoadingListener defaultListener = new FadeInImageListener(this);

	/**
	 * Replaced on every display call, so it only ever holds the options of the most recent
	 * request.
	 */
	private DisplayImageOptions options;

	public static ImageLoaderHelper getInstance() {
		if (instance == null) {
			synchronized (ImageLoaderHelper.class) {
				if (instance == null) {
					instance = new ImageLoaderHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * One resId serves as the empty, failure and loading placeholder, with a corner radius of 0
	 * and memory caching on. retriesLeft counts extra attempts after I/O failures, so 2 allows up
	 * to three loads.
	 */
	public void displayWithRetry(Context ctx, String uri, ImageView imgView, int resId, int retriesLeft) {
		display(uri, imgView, resId, resId, resId, 0, true, new RetryImageListener(this, retriesLeft, uri, ctx, imgView, resId));
	}

	public void display(String uri, ImageView imgView, int emptyResId, int failResId, int loadingResId, int cornerRadiusPixels, boolean memeCacheEnable,
			ImageLoadingListener listener) {
		LogUtils.info(tag, uri);
		RoundedBitmapDisplayer dislayer = new RoundedBitmapDisplayer(cornerRadiusPixels);
		// RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which halves bitmap
		// memory but drops alpha.
		options = new DisplayImageOptions.Builder().showImageOnLoading(loadingResId).showImageForEmptyUri(emptyResId).showImageOnFail(failResId)
				.cacheInMemory(memeCacheEnable).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(dislayer).build();
		ImageLoader.getInstance().displayImage(uri, imgView, options, listener);
	}
}
