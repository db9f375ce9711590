/*
 * Handles a second-level category tap under the current top level by loading its post categories
 * and recording its id, with its first post category as the default subclass.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class SubcategoryItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	SubcategoryItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.subIndex = position;
		activity.subcategoryAdapter.setSelectedIndex(activity.subIndex);
		activity.postCategoryAdapter.setItems(activity.categories.get(activity.topIndex).getsubcategory().get(position).getpostcategory());//更新职位类别
		activity.categoryId = activity.categories.get(activity.topIndex).getsubcategory().get(position).getId();// 二级分类的id
		// get(0) needs the tapped subcategory to have at least one post category, or it throws
		// IndexOutOfBoundsException.
		activity.subclassId = activity.categories.get(activity.topIndex).getsubcategory().get(position).getpostcategory().get(0).getId();//默认的小类id
	}

}
