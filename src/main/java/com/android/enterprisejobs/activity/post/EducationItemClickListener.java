/*
 * Stores the tapped education entry on the activity, closes the education overlay and shows the
 * choice in the education row.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class EducationItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	EducationItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes educationList directly, so that list must line up with the picker's
		// rows.
		activity.educationCn = activity.educationList.get(position);
		activity.educationPopup.setVisibility(View.GONE);
		//设置学历
		((TextView) activity.educationLayout.findViewById(R.id.item_tips)).setText(activity.educationCn);
	}

}
