/*
 * Completes the three-level category choice, taking the displayed name and the subclass id from
 * the tapped post category under the current top and second level.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.LogUtils;

class PostClassItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	PostClassItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// topIndex and subIndex come from the earlier top and second-level taps, so position
		// indexes the list those taps loaded into postCategoryAdapter.
		activity.categoryName = activity.categories.get(activity.topIndex).getsubcategory().get(activity.subIndex).getpostcategory().get(position).getName();
		activity.categoryPopup.setVisibility(View.GONE);
		//设置类别显示
		((TextView) activity.categoryLayout.findViewById(R.id.item_tips)).setText(activity.categoryName);
		activity.subclassId = activity.categories.get(activity.topIndex).getsubcategory().get(activity.subIndex).getpostcategory().get(position).getId();//小类id
		// topClassId and categoryId are logged as the earlier taps left them, and only subclassId
		// changes here.
		LogUtils.info(PostEditSaveActivity.TAG, "topclass=" + activity.topClassId + " category=" + activity.categoryId + " subclass=" + activity.subclassId);
	}

}
