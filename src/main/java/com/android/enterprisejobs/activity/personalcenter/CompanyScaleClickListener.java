/*
 * Handles a tap in the scale list: the tapped entry of scaleList becomes lastScale, scaleLayout is
 * hidden and the choice is written into the scale row.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class CompanyScaleClickListener implements AdapterView.OnItemClickListener {

    final CompletedCompanyInfoActivity activity;

    CompanyScaleClickListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes scaleList directly, so the list must hold the same items in the same
        // order as the rows shown.
        activity.lastScale = activity.scaleList.get(position);
        activity.scaleLayout.setVisibility(View.GONE);
        // Scoping the item_value lookup to fl_company_scale keeps the text off the industry row,
        // which uses the same id.
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_company_scale);
        TextView scaleText = (TextView) frameLayout.findViewById(R.id.item_value);
        scaleText.setText(activity.lastScale);
    }
}
