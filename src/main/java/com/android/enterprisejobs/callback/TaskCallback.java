/*
 * Callback interface with two no-argument void methods; each implementer decides what either call
 * does.
 */
package com.android.enterprisejobs.callback;

public interface TaskCallback {
	void onLoad();
	void onFailure();
}
