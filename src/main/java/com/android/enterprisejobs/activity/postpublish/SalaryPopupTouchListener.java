/*
 * Hides the salary popup on any touch and returns true, consuming the event so views under the
 * popup get nothing.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

// 薪资选择弹出框触摸监听事件
class SalaryPopupTouchListener
    implements android.view.View.OnTouchListener
{
    SalaryPopupTouchListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.salaryPopup.setVisibility(View.GONE);
        return true;
    }

    final PublishFullTimeActivity activity;
}
