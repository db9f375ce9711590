/*
 * Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient), whose servers and
 * positioning can't be had here: it reports the device's last known position from Android's
 * LocationManager (GPS, then network) to its listener on the main thread, or, with none, error
 * code 12 and its text.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AMapLocationListener listener;
	private AMapLocationClientOption option;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (last == null) {
				last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
			AMapLocation location = last == null ? new AMapLocation(null, 12, "没有可用的位置")
					: new AMapLocation(last, 0, "success");
			if (listener != null) {
				listener.onLocationChanged(location);
			}
		}
	};

	public AMapLocationClient(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	/**
	 * The option is stored but never read in this stub, unlike AMap's client, which follows it.
	 */
	public void setLocationOption(AMapLocationClientOption option) {
		this.option = option;
	}

	public void startLocation() {
		handler.post(report);
	}

	public void stopLocation() {
		handler.removeCallbacks(report);
	}

	public void onDestroy() {
		stopLocation();
		listener = null;
	}
}
