/*
 * Displays one work location on an AMap 2D map, with its address text. initView sets the layout
 * and finds the MapView. onCreate then starts the map, reads the extras and places the marker. The
 * lifecycle overrides forward each activity event to the MapView, as the map SDK requires.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * Shows a post's work place on the 2D map: a marker at the string extras "lat" and "lng" and the
 * "address" text. Coordinates that do not parse leave the map without a marker.
 */
public class MapLocationActivity extends BaseActivity {

	private MapView mapView;
	AMap aMap;

	@Override
	public void initView() {
		setContentView(R.layout.activity_map_location);
		((TextView) findViewById(R.id.title_text)).setText("工作地点");
		ImageView backView = (ImageView) findViewById(R.id.back_view);
		backView.setOnClickListener(new MapLocationClickListener(this));
		backView.setVisibility(View.VISIBLE);
		mapView = (MapView) findViewById(R.id.map);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mapView is read right after super.onCreate, so the lookup in initView must already have
		// run by this point.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			// Without extras, the map stays empty and the address text is not set.
			return;
		}
		String address = extras.getString("address", "");
		((TextView) findViewById(R.id.tv_address)).setText(address);
		try {
			// A missing coordinate defaults to "", which fails to parse and skips the marker.
			// Values "31.23" and "121.47" would place a marker there and zoom the camera to level
			// 16.
			LatLng point = new LatLng(Double.parseDouble(extras.getString("lat", "")),
					Double.parseDouble(extras.getString("lng", "")));
			aMap.addMarker(new MarkerOptions().position(point).title(address));
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
		} catch (NumberFormatException e) {
			// "null" or "" coordinates: nothing to mark.
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
