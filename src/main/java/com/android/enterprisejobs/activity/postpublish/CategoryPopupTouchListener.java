package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch on the category popup hides it (View.GONE) and consumes the event.
 */
class CategoryPopupTouchListener implements View.OnTouchListener {
    final PublishFullTimeActivity activity;

    CategoryPopupTouchListener(PublishFullTimeActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.categoryPopup.setVisibility(View.GONE);
        return true;
    }
}
