package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;


// 地区列表点击监听，刷新对应的城市列表
class AreaItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    /**
     * Picking an area refreshes the city list shown beside it.
     */
    AreaItemClickListener(PublishFullTimeActivity publishfulltimeactivity)
    {
        activity = publishfulltimeactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // areaIndex must be set here, because CityItemClickListener reads it to find the parent
        // area of the picked city.
        activity.areaIndex = i;
        activity.areaAdapter.setSelectedIndex(i);
        // The city list is replaced with the picked area's cities.
        activity.cityAdapter.setItems(activity.areaList.get(i).getCity());
    }

    final PublishFullTimeActivity activity;
}
