package com.android.enterprisejobs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * An on/off switch (the platform Switch) that tells its OnToggleListener each change of state.
 */
public class SlipSwitchButton extends Switch {

	public SlipSwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A CompoundButton holds one OnCheckedChangeListener, so this replaces whichever was set
	 * before. The listener must not be null, because it is called on every change, including
	 * changes made through setChecked.
	 */
	public void setOnToggleListener(final OnToggleListener listener) {
		setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				listener.onToggle(isChecked);
			}
		});
	}
}
