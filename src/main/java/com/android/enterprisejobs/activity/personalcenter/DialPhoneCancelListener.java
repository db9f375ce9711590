/*
 * Closes the shared choose dialog when the user declines the call prompt opened from the about-us
 * contact row; nothing is dialed.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.CustomChooseDialog;

class DialPhoneCancelListener implements DialogCallback {

	final AboutUsClickListener parent;
	
	DialPhoneCancelListener(AboutUsClickListener listener) {
		this.parent = listener;
	}
	
	@Override
	public void onDialogClick(CustomChooseDialog result) {
		DialogManager.getInstance().dismissChooseDialog();
	}
}
