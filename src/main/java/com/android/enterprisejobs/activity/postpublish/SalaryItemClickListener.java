/*
 * Handles a tap in the salary popup list: it stores the option at the tapped position as the
 * activity's salary range, hides the popup and shows the choice in the pay-range row.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

// 薪资选择监听
class SalaryItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    SalaryItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The position indexes salaryOptions directly, so the adapter order must match that list.
        activity.salaryRange = activity.salaryOptions.get(position);
        activity.salaryPopup.setVisibility(View.GONE);
        ((TextView)activity.payRangeRow.findViewById(R.id.item_tips)).setText(activity.salaryRange);
    }

    final PublishFullTimeActivity activity;
}
