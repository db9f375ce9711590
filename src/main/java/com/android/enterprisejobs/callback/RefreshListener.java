package com.android.enterprisejobs.callback;

/**
 * Single-method callback that asks the implementer to reload its list.
 */
public interface RefreshListener {
	/**
	 * No arguments: the implementer decides what to reload.
	 */
	void refresh();
}
