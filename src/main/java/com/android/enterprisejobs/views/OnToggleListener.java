package com.android.enterprisejobs.views;

/**
 * Told when the user turns a SlipSwitchButton on or off.
 */
public interface OnToggleListener {
	/**
	 * on is the new state: true when the switch was turned on, false when it was turned off.
	 */
	void onToggle(boolean on);
}
