/*
 * Stores the chosen education option, hides the education popup and shows the choice in the
 * education row's tips label.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class EducationItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    EducationItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The list position indexes educationOptions directly, so the popup's list must show the
        // same entries in the same order.
        activity.educationLevel = activity.educationOptions.get(position);
        activity.educationPopup.setVisibility(View.GONE);
        ((TextView)activity.educationRow.findViewById(R.id.item_tips)).setText(activity.educationLevel);
    }
}
