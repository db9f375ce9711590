/*
 * Stores the tapped work-experience entry on the activity, closes the experience overlay and shows
 * the choice in the work-experience row.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class ExperienceItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	ExperienceItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes experienceList directly, so that list must line up with the
		// picker's rows.
		activity.experienceCn = activity.experienceList.get(position);
		activity.experiencePopup.setVisibility(View.GONE);
		//设置工作经验
		((TextView) activity.workExperienceLayout.findViewById(R.id.item_tips)).setText(activity.experienceCn);
	}

}
