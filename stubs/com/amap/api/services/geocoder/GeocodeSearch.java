/*
 * Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch), whose servers
 * can't be reached here: a reverse-geocode query is answered on the main thread through the
 * listener with rCode 1000 and an address that names the point by its coordinates.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class GeocodeSearch {

	public static final String AMAP = "autonavi";

	public interface OnGeocodeSearchListener {
		void onRegeocodeSearched(RegeocodeResult result, int rCode);

		void onGeocodeSearched(GeocodeResult result, int rCode);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public void getFromLocationAsyn(final RegeocodeQuery query) {
		final String name = String.format(Locale.US, "北纬%.6f 东经%.6f", query.point.getLatitude(), query.point.getLongitude());
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(name, "", "", "", "")), 1000);
				}
			}
		});
	}
}
