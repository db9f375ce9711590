/*
 * Lets Volley's ImageLoader read and write the manager's bitmapCache, keyed by the string the
 * loader passes in, so evictions follow that cache's byte limit.
 */
package com.android.enterprisejobs.network;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader.ImageCache;

class BitmapCacheAdapter implements ImageCache {

	final NetworkManager manager;

	BitmapCacheAdapter(NetworkManager manager) {
		this.manager = manager;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return manager.bitmapCache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		manager.bitmapCache.put(url, bitmap);
	}

}
