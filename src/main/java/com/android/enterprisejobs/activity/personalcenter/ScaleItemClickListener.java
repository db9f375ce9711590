/*
 * Stores the tapped entry of scaleList as selectedScale, hides the picker and writes the choice
 * into the scale row's item_value text.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class ScaleItemClickListener implements AdapterView.OnItemClickListener {

	final PCenterCompanyInfoActivity activity;
    
    ScaleItemClickListener (PCenterCompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// position indexes scaleList directly, so the list's adapter must hold the same items in
		// the same order as scaleList.
		activity.selectedScale = activity.scaleList.get(position);
		activity.scaleLayout.setVisibility(View.GONE);

		FrameLayout scaleLayout = (FrameLayout)activity.findViewById(R.id.fl_company_scale);
		TextView companyScaleTextView = (TextView)scaleLayout.findViewById(R.id.item_value);
		
		companyScaleTextView.setText(activity.selectedScale);

	}
}
