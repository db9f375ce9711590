package com.android.enterprisejobs.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same on/off switch as SlipSwitchButton, telling a CheckedChangeListener each change of state.
 */
public class SlipSwitchButton1 extends SlipSwitchButton {

	public SlipSwitchButton1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This goes through setOnToggleListener, so it and that method replace each other's listener.
	 * Only the last one set is told.
	 */
	public void setOnSwitchChangeListener(final CheckedChangeListener listener) {
		setOnToggleListener(listener::onChanged);
	}
}
