/*
 * Handles a tap in the industry list: the tapped entry of tradeList becomes lastTrade, tradeLayout
 * is hidden and the choice is written into the industry row.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class CompanyIndustryClickListener implements AdapterView.OnItemClickListener {

    final CompletedCompanyInfoActivity activity;

    CompanyIndustryClickListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.lastTrade = activity.tradeList.get(position);
        activity.tradeLayout.setVisibility(View.GONE);
        // Searching for item_value inside fl_company_industry keeps the text out of other rows,
        // such as the scale row, that reuse the same id.
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_company_industry);
        TextView tradeText = (TextView) frameLayout.findViewById(R.id.item_value);
        tradeText.setText(activity.lastTrade);
    }
}
