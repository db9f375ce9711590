/*
 * Extends the fade-in listener so that a load started by displayWithRetry is reissued after an I/O
 * failure while retries remain, and still fades in on success. Each reissue goes through the
 * singleton and builds a new listener, whose list of shown URIs starts empty.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

class RetryImageListener extends FadeInImageListener {
	final ImageLoaderHelper	imageDisplayer;
	final int				retriesLeft;
	final String			url;
	final Context			context;
	final ImageView			imageView;
	final int				resId;

	RetryImageListener(ImageLoaderHelper imageDisplayer, int retriesLeft, String uri, Context ctx, ImageView img, int resId) {
		super(imageDisplayer);
		this.imageDisplayer = imageDisplayer;
		this.retriesLeft = retriesLeft;
		this.url = uri;
		this.context = ctx;
		this.imageView = img;
		this.resId = resId;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		switch (failReason.getType()) {
		case IO_ERROR:
			// The count falls by one per reissue, for example 2, then 1, then 0, and a failure at
			// 0 stops. Other failure types never retry.
			if (retriesLeft > 0) {
				LogUtils.info("hwq", "====>display image(retry):" + url + ",remain retry=" + (retriesLeft - 1));
				ImageLoaderHelper.getInstance().displayWithRetry(context, url, imageView, resId, retriesLeft - 1);
			}
			break;
		default:
			break;
		}
	}
}
