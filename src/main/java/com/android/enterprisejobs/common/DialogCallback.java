package com.android.enterprisejobs.common;

public interface DialogCallback {
	/**
	 * DialogResult button callback; the implementation calls close on d to close it.
	 */
	public void onDialogClick(DialogResult d);
}
