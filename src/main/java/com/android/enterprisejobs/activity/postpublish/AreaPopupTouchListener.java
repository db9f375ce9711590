/*
 * Hides the work-area popup on any touch and returns true, so the event is consumed and views
 * beneath the popup never receive it.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

// 工作地点弹出框触摸监听
class AreaPopupTouchListener
    implements android.view.View.OnTouchListener
{
    AreaPopupTouchListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.areaPopup.setVisibility(View.GONE);
        return true;
    }

    final PublishFullTimeActivity activity;
}
