package com.android.enterprisejobs.callback;

/**
 * Single-method callback that asks the implementer to log memory use.
 */
public interface ClickListener {
	void logMemoryUsage();
}
