/*
 * Handles a tap on one pay-range option: reads the label at that position from payList into the
 * activity's wageCn field, hides the pay popup and writes the label into the pay-range row's tips
 * view.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class PayRangeOptionClickListener implements AdapterView.OnItemClickListener {

    final PostEditSaveActivity postEditSaveActivity;

    PayRangeOptionClickListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes payList holds the options in the same order as the adapter.
        this.postEditSaveActivity.wageCn = this.postEditSaveActivity.payList.get(position);
        // The popup is only set GONE, not removed, so PostEditClickListener can show it again by
        // making it VISIBLE.
        this.postEditSaveActivity.payPopup.setVisibility(View.GONE);
        ((TextView)this.postEditSaveActivity.payRangeLayout.findViewById(R.id.item_tips)).setText(
                this.postEditSaveActivity.wageCn);
    }
}
