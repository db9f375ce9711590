package com.android.enterprisejobs.message;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Every callback defers to the superclass, so the loaded bitmap is left in the view as the library
 * sets it, and errors are not reported.
 */
class LogoLoadingListener extends SimpleImageLoadingListener {
    final PersonalCenterFragment fragment;

    LogoLoadingListener(PersonalCenterFragment personalCenterFragment) {
        this.fragment = personalCenterFragment;
    }

    @Override
    public void onLoadingCancelled(String str, View view) {
        super.onLoadingCancelled(str, view);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        super.onLoadingComplete(str, view, bitmap);
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {
        super.onLoadingFailed(str, view, failReason);
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        super.onLoadingStarted(str, view);
    }
}
