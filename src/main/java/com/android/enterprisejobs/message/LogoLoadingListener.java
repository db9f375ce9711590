/*
 * Image-loader listener that loadLogo passes to ImageLoaderHelper when it displays the company
 * logo. Each of the four overrides calls only the SimpleImageLoadingListener method it replaces,
 * so start, completion, failure and cancellation behave as in the base class.
 */
package com.android.enterprisejobs.message;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class LogoLoadingListener extends SimpleImageLoadingListener {
    /**
     * The PersonalCenterFragment that created this listener in loadLogo.
     */
    final PersonalCenterFragment fragment;

    LogoLoadingListener(PersonalCenterFragment personalCenterFragment) {
        this.fragment = personalCenterFragment;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
    }
}
