/*
 * Copies the latitude and longitude of a search-service LatLonPoint into a new 2D-map LatLng, with
 * the values unchanged.
 */
package com.android.enterprisejobs.common;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class MapUtils {
	public static LatLng toLatLng(LatLonPoint p){
		return new LatLng(p.getLatitude(), p.getLongitude());
	}
}
