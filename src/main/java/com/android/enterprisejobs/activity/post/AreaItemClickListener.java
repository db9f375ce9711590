/*
 * Handles a tap in the work-area list by recording the chosen area index, highlighting it and
 * filling the city list with that area's cities.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class AreaItemClickListener implements OnItemClickListener {

	final PostEditSaveActivity activity;

	AreaItemClickListener(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// CityItemClickListener later reads this index to build the district text.
		activity.areaIndex  = position;
		activity.areaAdapter.setSelectedIndex(position);
		activity.cityAdapter.setItems(activity.areas.get(position).getCity());//更新城市区域的显示
	}

}
