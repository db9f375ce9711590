package com.android.enterprisejobs.activity.resume;

import android.content.Intent;
import android.net.Uri;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

/**
 * Dials the number captured when the dialog opened. ACTION_CALL needs the call-phone permission;
 * failures are caught and logged instead of crashing.
 */
class CallConfirmCallback implements DialogCallback {

    final ResumeDetailsActivity activity;
    final String phone;
    CallConfirmCallback(ResumeDetailsActivity activity,String phone) {
        this.activity = activity;
        this.phone=phone;
    }

    @Override
    public void onDialogClick(CustomChooseDialog result) {
        DialogManager.getInstance().dismissChooseDialog();
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(
                "tel:" + phone));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
