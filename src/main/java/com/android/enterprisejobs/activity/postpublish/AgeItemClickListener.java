package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;

// 年龄选择弹出框点击监听事件处理
class AgeItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    /**
     * Keeps the owning activity so a pick can write the chosen age back into its fields.
     */
    AgeItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The position indexes ageOptions directly, so the list adapter must show the options in the
        // same order.
        activity.ageRange = activity.ageOptions.get(position);
        activity.agePopup.setVisibility(View.GONE);
        ((TextView)activity.ageRow.findViewById(R.id.item_tips)).setText(activity.ageRange);
    }

    final PublishFullTimeActivity activity;
}
