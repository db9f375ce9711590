/*
 * Stores the tapped sex entry from sexList on the activity, closes the sex overlay and shows the
 * choice in the sex row.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class SexItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	SexItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes sexList directly, so its order must match the picker's rows.
		activity.sexCn = activity.sexList.get(position);
		activity.sexPopup.setVisibility(View.GONE);
		//设置性别
		((TextView) activity.sexLayout.findViewById(R.id.item_tips)).setText(activity.sexCn);
	}

}
