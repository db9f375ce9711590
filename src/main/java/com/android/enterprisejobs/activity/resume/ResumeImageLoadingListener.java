package com.android.enterprisejobs.activity.resume;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Every callback only defers to SimpleImageLoadingListener, so image loads have no effect beyond
 * the placeholders set in display.
 */
class ResumeImageLoadingListener extends SimpleImageLoadingListener {

    final ResumeDetailsActivity activity;

    ResumeImageLoadingListener(ResumeDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

        super.onLoadingCancelled(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);

    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {

        super.onLoadingFailed(imageUri, view, failReason);

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
    }
}
