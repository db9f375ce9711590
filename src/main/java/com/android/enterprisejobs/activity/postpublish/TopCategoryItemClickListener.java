/*
 * Handles a pick in the first category column. It resets the second column to the chosen top
 * category's sub-categories with the first one selected, and refills the name column from that
 * first sub-category. It also points all three ids at the chosen top category and its first
 * children.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;


class TopCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    TopCategoryItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.categoryIndex = position;
        activity.topCategoryAdapter.setSelectedIndex(activity.categoryIndex);
        activity.subCategoryAdapter.setCategories(activity.categories.get(activity.categoryIndex).getsubcategory());
        // The sub-category index goes back to 0 because the old value may be out of range for the
        // new list, and SubClassItemClickListener reads it.
        activity.subCategoryIndex = 0;
        activity.subCategoryAdapter.setSelectedIndex(activity.subCategoryIndex);
        activity.categoryNameAdapter.setItems(activity.categories.get(activity.categoryIndex).getsubcategory().get(0).getpostcategory());
        activity.topClassId = activity.categories.get(position).getId();
        activity.categoryId = activity.categories.get(position).getsubcategory().get(0).getId();
        // Requires the top category to have at least one sub-category with at least one post
        // category; otherwise get(0) throws.
        activity.subClassId = activity.categories.get(position).getsubcategory().get(0).getpostcategory().get(0).getId();
    }
}
