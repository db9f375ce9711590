package com.android.enterprisejobs.common;

import android.content.DialogInterface;
import android.widget.TextView;

class ConfirmTextClickListener implements DialogInterface.OnClickListener {
	final DatePickerDialog picker;
	final TextView textView;

	ConfirmTextClickListener(DatePickerDialog datePickerDialog, TextView tv) {
		this.picker = datePickerDialog;
		this.textView = tv;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// show sets selectedText before the user can tap, and every picker change refreshes it.
		this.textView.setText(picker.selectedText);
	}
}
