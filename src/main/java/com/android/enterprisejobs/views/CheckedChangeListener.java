package com.android.enterprisejobs.views;

/**
 * Told when the user turns a SlipSwitchButton1 on or off.
 */
public interface CheckedChangeListener {
	/**
	 * Only the new state is passed, not the button that changed.
	 */
	void onChanged(boolean isChecked);
}
