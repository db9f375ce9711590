/*
 * Handles the positive button of the contact item's call dialog. It closes the dialog, then asks
 * the fragment's activity to place a call to the number it was built with.
 */
package com.android.enterprisejobs.message;

import android.content.Intent;
import android.net.Uri;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

class CallConfirmListener implements DialogCallback {
    final String phoneNumber;
    final PersonalCenterClickListener parentListener;

    CallConfirmListener(PersonalCenterClickListener personalCenterClickListener, String phone) {
        this.parentListener = personalCenterClickListener;
        this.phoneNumber = phone;
    }

    @Override
    public void onDialogClick(CustomChooseDialog dialogResult) {
        DialogManager.getInstance().dismissChooseDialog();
        // ACTION_CALL dials at once instead of opening the dialer, and Android requires the
        // CALL_PHONE permission for it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.phoneNumber));
        try {
            this.parentListener.fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
