/*
 * Stand-in for AMap's location SDK (com.amap.api.location.AMapLocation): a position with AMap's
 * error code (0 when located) and error text. Only the members the app calls.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	private final int errorCode;
	private final String errorInfo;

	public AMapLocation(Location location, int errorCode, String errorInfo) {
		super(location == null ? "amap" : location.getProvider());
		if (location != null) {
			set(location);
		}
		this.errorCode = errorCode;
		this.errorInfo = errorInfo;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}
}
