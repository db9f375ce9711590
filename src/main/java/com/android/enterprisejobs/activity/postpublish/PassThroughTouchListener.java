/*
 * Returns false from every onTouch call, leaving each touch unconsumed so normal click and scroll
 * handling still runs.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

// 不消费触摸事件的监听
class PassThroughTouchListener
    implements android.view.View.OnTouchListener
{
    PassThroughTouchListener(PublishFullTimeActivity activity)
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
