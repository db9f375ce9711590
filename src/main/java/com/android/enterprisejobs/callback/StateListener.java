package com.android.enterprisejobs.callback;

/**
 * Callbacks for stop and screen-size logging; no implementation is shown here.
 */
public interface StateListener {
	public void onStop2();
	public void logScreenSize();
}
