/*
 * Handles a tap in the city list. It closes the area popup, builds the work-area text from the
 * area chosen earlier through areaIndex and the tapped city, stores it on the activity, logs it
 * and shows it in the work-area row.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.LogUtils;

// 城市选择监听事件
class CityItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    CityItemClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.areaPopup.setVisibility(View.GONE);
        String areaName = activity.areaList.get(activity.areaIndex).getName();
        // For these four area names the city name is used alone; any other area gives "area/city",
        // so area A with city B yields "A/B".
        if("热门城市".equals(areaName) || "其他".equals(areaName) || "港澳台".equals(areaName) || "海外".equals(areaName))
        {
            activity.workArea = activity.areaList.get(activity.areaIndex).getCity().get(position).getName();
        } else
        {
            activity.workArea = areaName + "/" + activity.areaList.get(activity.areaIndex).getCity().get(position).getName();
        }
        LogUtils.info("WorkArea", "" + activity.workArea);
        ((TextView)activity.workAreaRow.findViewById(R.id.item_tips)).setText(activity.workArea);
    }

    final PublishFullTimeActivity activity;
}
