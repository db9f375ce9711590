/*
 * Handler that, on any message, dismisses the manager's alertDialog if it is showing and then
 * clears the field.
 */
package com.android.enterprisejobs.common;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {

	final DialogManager manager;

	DismissHandler(DialogManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (manager.alertDialog != null) {
			if (manager.alertDialog.isShowing()) {
				manager.alertDialog.dismiss();
			}
			manager.alertDialog = null;
		}
	}
}
