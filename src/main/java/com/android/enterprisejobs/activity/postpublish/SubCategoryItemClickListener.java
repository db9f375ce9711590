package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;

import com.android.enterprisejobs.model.NameItemModel;
import com.android.enterprisejobs.model.PostCategoryDataModel;
import com.android.enterprisejobs.model.PostCategoryItemDataModel;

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
        activity.categoryNameAdapter.setItems(((PostCategoryDataModel)((PostCategoryItemDataModel)activity.categories.get(activity.categoryIndex)).getsubcategory().get(i)).getpostcategory());
        activity.categoryId = ((PostCategoryDataModel)((PostCategoryItemDataModel)activity.categories.get(activity.categoryIndex)).getsubcategory().get(i)).getId();
        // Throws if the chosen subcategory has no job names.
        activity.subClassId = ((NameItemModel)((PostCategoryDataModel)((PostCategoryItemDataModel)activity.categories.get(activity.categoryIndex)).getsubcategory().get(i)).getpostcategory().get(0)).getId();
    }
}
