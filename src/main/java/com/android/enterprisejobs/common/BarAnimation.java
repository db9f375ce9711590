/*
 * Drives LoadingBarView's bar lengths from animation progress by writing its package-private
 * fields and invalidating the view each frame. Before progress 0.54 nothing changes, so the bars
 * keep the zero lengths that runAnimation set.
 */
package com.android.enterprisejobs.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class BarAnimation extends Animation{
    final LoadingBarView owner;

    BarAnimation(LoadingBarView loadingBarView) {
        super();
        owner = loadingBarView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // From 0.54 to 0.7 the horizontal bar grows from its left end up to targetWidth; for
        // example, progress 0.62 gives half of targetWidth. After 0.65 the vertical bar starts
        // growing as well.
        if(0.54 < interpolatedTime && 0.7 >= interpolatedTime) {
            owner.reversed = true;
            owner.currentWidth = owner.targetWidth * ((interpolatedTime - 0.54f) / 0.16f);
            if (0.65 < interpolatedTime) {
                //绘制竖线
                owner.currentHeight = owner.maxWidth * ((interpolatedTime - 0.65f) / 0.19f);
            }
            owner.invalidate();
        } else if(0.7 < interpolatedTime && 0.84 >= interpolatedTime) {
            owner.reversed = false;
            //中线变短到最小
            owner.currentWidth = owner.targetWidth * (1 - (interpolatedTime - 0.70f) / 0.14f);
            owner.currentWidth = owner.currentWidth < owner.minWidth ? owner.minWidth : owner.currentWidth;
            //绘制竖线
            owner.currentHeight = owner.maxWidth * ((interpolatedTime - 0.65f) / 0.19f);
            owner.invalidate();
        } else if(0.84 < interpolatedTime && 1 >= interpolatedTime) {
            owner.reversed = false;
            owner.currentWidth = owner.minWidth + (owner.startX - owner.minWidth) * ((interpolatedTime - 0.84f) / 0.16f);
            //绘制竖线
            owner.currentHeight = owner.startY + (owner.maxWidth - owner.startY) * (1 - (interpolatedTime - 0.84f) / 0.16f);
            owner.invalidate();
        }
    }
}
