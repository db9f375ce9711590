/*
 * Stores the tapped entry of natureList as selectedNature, hides the picker and writes the choice
 * into the nature row's item_value text.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class NatureItemClickListener implements AdapterView.OnItemClickListener {

	final PCenterCompanyInfoActivity activity;
    
    NatureItemClickListener (PCenterCompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// position indexes natureList directly, so the list's adapter must hold the same items in
		// the same order as natureList.
		activity.selectedNature = activity.natureList.get(position);
		activity.natureLayout.setVisibility(View.GONE);
		
		FrameLayout natureLayout = (FrameLayout)activity.findViewById(R.id.fl_company_nature);
		TextView natureTextView = (TextView)natureLayout.findViewById(R.id.item_value);
		
		natureTextView.setText(activity.selectedNature);
	}
}
