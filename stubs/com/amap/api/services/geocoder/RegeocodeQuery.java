/*
 * Stand-in for AMap's search SDK (com.amap.api.services.geocoder.RegeocodeQuery): the point to
 * reverse-geocode, the search radius in metres and the coordinate type.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

	final LatLonPoint point;
	final float radius;
	final String latLonType;

	/**
	 * Radius and type are kept but unused here, unlike AMap's search, which uses them.
	 */
	public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
		this.point = point;
		this.radius = radius;
		this.latLonType = latLonType;
	}
}
