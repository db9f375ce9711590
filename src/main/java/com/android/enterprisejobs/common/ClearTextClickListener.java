/*
 * Negative-button handler for the date picker dialog. It empties the bound TextView, so cancelling
 * clears any date chosen before.
 */
package com.android.enterprisejobs.common;

import android.content.DialogInterface;
import android.widget.TextView;

class ClearTextClickListener implements DialogInterface.OnClickListener {
	final DatePickerDialog picker;
	final TextView textView;

	ClearTextClickListener(DatePickerDialog datePickerDialog, TextView tv) {
		this.picker = datePickerDialog;
		this.textView = tv;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.textView.setText("");
	}
}
