package com.android.enterprisejobs.activity.resume;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

/**
 * Dismisses the call dialog without dialing.
 */
class CallCancelCallback implements DialogCallback {

    final ResumeDetailsActivity activity;

    CallCancelCallback(ResumeDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDialogClick(CustomChooseDialog result) {
        DialogManager.getInstance().dismissChooseDialog();
    }
}
