/*
 * Handles a pick in the second category column. It marks the pick selected, fills the name column
 * with its post categories, sets categoryId to the pick and sets subClassId to its first post
 * category.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;


class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    SubCategoryItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.subCategoryIndex = position;
        activity.subCategoryAdapter.setSelectedIndex(activity.subCategoryIndex);
        activity.categoryNameAdapter.setItems(activity.categories.get(activity.categoryIndex).getsubcategory().get(position).getpostcategory());
        activity.categoryId = activity.categories.get(activity.categoryIndex).getsubcategory().get(position).getId();
        // The default subClassId keeps the ids consistent even if no name is tapped afterwards. It
        // requires at least one post category, because get(0) throws on an empty list.
        activity.subClassId = activity.categories.get(activity.categoryIndex).getsubcategory().get(position).getpostcategory().get(0).getId();
    }
}
