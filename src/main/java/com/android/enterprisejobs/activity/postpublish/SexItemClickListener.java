/*
 * Records the chosen sex requirement from sexOptions by list position, closes the sex popup and
 * shows the choice in the sex row's tips label.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class SexItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    SexItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The position must be in range for sexOptions, so the popup's list has to match it entry
        // for entry.
        activity.sexRequirement = activity.sexOptions.get(position);
        activity.sexPopup.setVisibility(View.GONE);
        ((TextView)activity.sexRow.findViewById(R.id.item_tips)).setText(activity.sexRequirement);
    }
}
