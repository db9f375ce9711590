/*
 * Callback a CustomAlertDialog button runs instead of closing the dialog.
 */
package com.android.enterprisejobs.common;

public interface AlertDialogCallback {
	public void onDialogClick(CustomAlertDialog d);
}
