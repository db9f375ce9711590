/*
 * Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClientOption): the options
 * the app sets. The stand-in client reports once per start whatever they say.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

	public enum AMapLocationMode {
		Hight_Accuracy
	}

	AMapLocationMode locationMode;
	boolean onceLocation;

	public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
		locationMode = mode;
		return this;
	}

	public AMapLocationClientOption setOnceLocation(boolean once) {
		onceLocation = once;
		return this;
	}
}
