/*
 * Stores the tapped entry of tradeList as selectedTrade, hides the picker and writes the choice
 * into the industry row's item_value text.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class IndustryItemClickListener implements AdapterView.OnItemClickListener {

	final PCenterCompanyInfoActivity activity;
    
    IndustryItemClickListener (PCenterCompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// position indexes tradeList directly, so the list's adapter must hold the same items in
		// the same order as tradeList.
		activity.selectedTrade = activity.tradeList.get(position);
		activity.tradeLayout.setVisibility(View.GONE);

		FrameLayout industryLayout = (FrameLayout)activity.findViewById(R.id.fl_company_industry);
		TextView industryTextView = (TextView)industryLayout.findViewById(R.id.item_value);

		industryTextView.setText(activity.selectedTrade);
	}
}
