/*
 * Handles a tap on one option of the age popup list: copies the label at that position from the
 * activity's ageList into ageText, closes the popup and shows the label in the age row's tips
 * view.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class AgeRequireOptionClickListener implements AdapterView.OnItemClickListener {

    final PostEditSaveActivity postEditSaveActivity;

    AgeRequireOptionClickListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position comes from the adapter, so ageList must match the adapter's order.
        this.postEditSaveActivity.ageText = this.postEditSaveActivity.ageList.get(position);
        this.postEditSaveActivity.agePopup.setVisibility(View.GONE);
        ((TextView)this.postEditSaveActivity.ageLayout.findViewById(R.id.item_tips)).setText(
                this.postEditSaveActivity.ageText);
    }
}
