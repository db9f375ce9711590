/*
 * Builds Volley requests whose results arrive as Handler messages carrying the caller's request
 * code, and it owns a request queue, an image loader and a 10 MB bitmap cache. There are two
 * separate instances: getInstance() returns the holder's object, made without a Context, whose
 * queue and loader stay null, while getInstance(Context) lazily creates one with a working queue.
 * Callers build a request with createRequest and add it to getRequestQueue themselves.
 */
package com.android.enterprisejobs.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.util.LruCache;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.Charset;

public class NetworkManager {

	private Context context;
	private RequestQueue requestQueue;
	private ImageLoader imageLoader;
	private static NetworkManager instance;

	private final int retryTimeout = 15;
	private final float backoffMultiplier = 2.0f;

	public NetworkManager() {

	}

	public NetworkManager(Context context) {
		this.context = context;
		// The application context is used so that the queue does not keep an activity alive.
		requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		imageLoader = new ImageLoader(requestQueue, new BitmapCacheAdapter(this));
	}

	public static final NetworkManager getInstance() {
		return NetworkManagerHolder.INSTANCE;
	}

	public static final NetworkManager getInstance(Context context) {
		// The context is used only on the first call; later calls return that same instance and
		// ignore their argument.
		if (instance == null) {
			instance = new NetworkManager(context);
		}

		return instance;
	}

	public StringRequest createRequest(String url, Handler notifier, int requestCode) {
		StringRequest request = new AppStringRequest(this, Method.GET, url, new SuccessListener(this, notifier, requestCode), new ErrorMessageListener(this, notifier, requestCode));
		// Gives a 15000 ms timeout and 0 retries, so the backoff multiplier never applies.
		request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, backoffMultiplier));
		return request;
	}

	/**
	 * A POST whose body carries the given form fields, already URL-encoded, so that they stay out
	 * of the URL; the reply reaches the handler as with createRequest.
	 */
	public StringRequest createRequest(String url, final String form, Handler notifier, int requestCode) {
		// The anonymous subclass overrides getBody to send the form as UTF-8 bytes, and the
		// content type is left at Volley's default.
		StringRequest request = new AppStringRequest(this, Method.POST, url, new SuccessListener(this, notifier, requestCode), new ErrorMessageListener(this, notifier, requestCode)) {
			@Override
			public byte[] getBody() {
				return form.getBytes(Charset.forName("UTF-8"));
			}
		};
		// Same policy as the GET variant: a 15000 ms timeout and no retries.
		request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, backoffMultiplier));
		return request;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	// 图片缓存
	LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(10 * 1024 * 1024) {

		// The capacity is counted in bytes: 10 * 1024 * 1024 = 10485760, so a 1000 x 1000
		// ARGB_8888 bitmap of 4000000 bytes fills about 38% of it.
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
}
