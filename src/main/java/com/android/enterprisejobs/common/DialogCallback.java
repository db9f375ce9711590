package com.android.enterprisejobs.common;

public interface DialogCallback {
	/**
	 * CustomChooseDialog button callback; the implementation calls close on d to close it.
	 */
	public void onDialogClick(CustomChooseDialog d);
}
