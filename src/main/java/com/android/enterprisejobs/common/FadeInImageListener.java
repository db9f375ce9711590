/*
 * Fades a newly loaded bitmap into its ImageView the first time a given URI completes; later
 * completions of the same URI appear without animation. Each listener instance keeps its own
 * synchronized list of URIs it has already shown, so only loads that share one instance share that
 * record.
 */
package com.android.enterprisejobs.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FadeInImageListener extends SimpleImageLoadingListener {
	final ImageLoaderHelper			owner;
	/**
	 * Grows by one entry per distinct URI and is never trimmed here. contains() walks the linked
	 * list, so each check takes time in proportion to the number of URIs seen.
	 */
	final List<String>	loadedUrls = Collections.synchronizedList(new LinkedList<String>());

	FadeInImageListener(ImageLoaderHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		super.onLoadingCancelled(imageUri, view);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap skips both the fade and the record, so the next successful load of that
		// URI still fades in.
		if (loadedImage != null) {
			// The cast assumes the load targeted an ImageView; any other View type throws
			// ClassCastException here.
			ImageView imageView = (ImageView) view;
			boolean isFirstDisplay = !loadedUrls.contains(imageUri);
			if (isFirstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 250);
				// Cache firstly displayed images
				loadedUrls.add(imageUri);
			}
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		FailReason.FailType type = failReason.getType();
		switch (type) {
		case IO_ERROR:
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		super.onLoadingStarted(imageUri, view);
	}
}
