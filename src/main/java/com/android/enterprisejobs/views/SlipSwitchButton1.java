package com.android.enterprisejobs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * An on/off switch (the platform Switch) that tells its CheckedChangeListener each change of state.
 */
public class SlipSwitchButton1 extends Switch {

	public SlipSwitchButton1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSwitchChangeListener(final CheckedChangeListener listener) {
		setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				listener.onChanged(isChecked);
			}
		});
	}
}
