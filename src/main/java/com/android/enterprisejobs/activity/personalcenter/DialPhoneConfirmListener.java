/*
 * On confirming the call prompt, closes the dialog and starts an ACTION_CALL intent for the stored
 * number through the about-us activity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.net.Uri;

import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.CustomChooseDialog;

class DialPhoneConfirmListener implements DialogCallback {
	final AboutUsClickListener parent;
	final String phone;
	
	DialPhoneConfirmListener(AboutUsClickListener listener, String phone) {
		this.parent = listener;
		this.phone = phone;
	}
	
	@Override
	public void onDialogClick(CustomChooseDialog result) {
		DialogManager.getInstance().dismissChooseDialog();
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));

        // ACTION_CALL places the call directly and can throw, for example SecurityException
        // without the call permission; the catch only prints the trace and the screen stays as it
        // was.
        try {
        	parent.activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
