/*
 * Stores the chosen work-experience option, hides the experience popup and writes the choice into
 * the experience row's tips label.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class ExperienceItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    ExperienceItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The position maps straight into experienceOptions, so the popup's list must hold the
        // same entries in the same order.
        activity.workExperience = activity.experienceOptions.get(position);
        activity.experiencePopup.setVisibility(View.GONE);
        ((TextView)activity.experienceRow.findViewById(R.id.item_tips)).setText(activity.workExperience);
    }
}
