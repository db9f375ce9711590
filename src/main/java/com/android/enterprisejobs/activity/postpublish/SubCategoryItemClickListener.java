package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;


/**
 * Selecting a subcategory keeps the current top category and picks the first job name in the new
 * subcategory.
 */
class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    SubCategoryItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        activity.subCategoryIndex = i;
        activity.subCategoryAdapter.setSelectedIndex(activity.subCategoryIndex);
        activity.categoryNameAdapter.setItems(activity.categories.get(activity.categoryIndex).getsubcategory().get(i).getpostcategory());
        activity.categoryId = activity.categories.get(activity.categoryIndex).getsubcategory().get(i).getId();
        // Throws if the chosen subcategory has no job names.
        activity.subClassId = activity.categories.get(activity.categoryIndex).getsubcategory().get(i).getpostcategory().get(0).getId();
    }
}
