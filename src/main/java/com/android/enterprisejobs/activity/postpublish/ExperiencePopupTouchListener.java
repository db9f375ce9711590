/*
 * Hides the experience popup on any touch and returns true to consume the event; workExperience
 * keeps its previous value.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.MotionEvent;
import android.view.View;

class ExperiencePopupTouchListener implements View.OnTouchListener {
    final PublishFullTimeActivity activity;

    ExperiencePopupTouchListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        activity.experiencePopup.setVisibility(View.GONE);
        return true;
    }
}
