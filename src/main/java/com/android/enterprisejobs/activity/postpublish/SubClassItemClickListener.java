/*
 * Handles the final pick in the category popup. It takes the name at the tapped position under the
 * current top and sub-category indexes, closes the popup, shows the name in the category row and
 * stores its id as subClassId.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.LogUtils;

class SubClassItemClickListener implements AdapterView.OnItemClickListener {
    final PublishFullTimeActivity activity;

    SubClassItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Relies on categoryIndex and subCategoryIndex set by the other two column listeners, so
        // the name comes from the same list the name column is showing.
        activity.jobCategory = activity.categories.get(activity.categoryIndex).getsubcategory().get(activity.subCategoryIndex).getpostcategory().get(position).getName();
        activity.categoryPopup.setVisibility(View.GONE);
        ((TextView)activity.categoryRow.findViewById(R.id.item_tips)).setText(activity.jobCategory);
        activity.subClassId = activity.categories.get(activity.categoryIndex).getsubcategory().get(activity.subCategoryIndex).getpostcategory().get(position).getId();
        LogUtils.info(PublishFullTimeActivity.TAG, "topclass=" + activity.topClassId + " category=" + activity.categoryId + " subclass=" + activity.subClassId);
    }
}
