package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch on the category popup hides it (8 is View.GONE) and consumes the event.
 */
class CategoryPopupTouchListener implements View.OnTouchListener {
    final PublishFullTimeActivity activity;

    CategoryPopupTouchListener(PublishFullTimeActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.categoryPopup.setVisibility(8);
        return true;
    }
}
