/*
 * Reacts to a top-level category tap by moving the second and third levels to their first entries
 * and storing the three ids of that default path.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class CategoryItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	CategoryItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.topIndex = position;
		activity.categoryAdapter.setSelectedIndex(activity.topIndex);
		activity.subcategoryAdapter.setCategories(activity.categories.get(activity.topIndex).getsubcategory());//更新分类
		// Resetting subIndex to 0 needs the top category to have a subcategory with a post
		// category, or the get(0) calls throw.
		activity.subIndex = 0;
		activity.subcategoryAdapter.setSelectedIndex(activity.subIndex);
		activity.postCategoryAdapter.setItems(activity.categories.get(activity.topIndex).getsubcategory().get(0).getpostcategory());//更新职位类别
		// Tapping position 2 takes ids from category 2, its subcategory 0 and that subcategory's
		// post category 0.
		activity.topClassId = activity.categories.get(position).getId();//顶级大类的id
		activity.categoryId = activity.categories.get(position).getsubcategory().get(0).getId();// 二级分类的id
		activity.subclassId = activity.categories.get(position).getsubcategory().get(0).getpostcategory().get(0).getId();//默认的小类id
	}

}
