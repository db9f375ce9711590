/*
 * Handles a tap in the area list: it records the tapped area's index on the activity, highlights
 * that row, and refills the city list with that area's cities.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;


// 地区列表点击监听，刷新对应的城市列表
class AreaItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    AreaItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // CityItemClickListener reads areaIndex to find the chosen area, so it must be set before
        // any city tap.
        activity.areaIndex = position;
        activity.areaAdapter.setSelectedIndex(position);
        activity.cityAdapter.setItems(activity.areaList.get(position).getCity());
    }

    final PublishFullTimeActivity activity;
}
