/*
 * Handles a city tap by closing the work-area overlay, building the district text from the current
 * area and the tapped city, and showing it in the work-area row.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class CityItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	CityItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.workAreaPopup.setVisibility(View.GONE);
		String areaName = activity.areas.get(activity.areaIndex).getName();
		// For the four listed area names the district is the city name alone, and for any other
		// area it is area and city joined by a slash, so area A with city B gives "A/B".
		if("热门城市".equals(areaName) || "其他".equals(areaName) || "港澳台".equals(areaName) || "海外".equals(areaName)){
			activity.district = activity.areas.get(activity.areaIndex).getCity().get(position).getName();
		} else {
			activity.district = areaName + "/" + activity.areas.get(activity.areaIndex).getCity().get(position).getName();  
		}
		//设置工作地点
		((TextView) activity.workAreaLayout.findViewById(R.id.item_tips)).setText(activity.district);
	}

}
