/*
 * Touch listener that returns false for every event, so the touched view and its parents still
 * handle the touch as usual.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

// 不消费触摸事件的监听
class NoOpTouchListener
    implements android.view.View.OnTouchListener
{
    NoOpTouchListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        return false;
    }

    final PublishFullTimeActivity activity;
}
