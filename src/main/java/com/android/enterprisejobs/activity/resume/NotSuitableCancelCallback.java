package com.android.enterprisejobs.activity.resume;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

/**
 * Dismisses the "not suitable" dialog without sending anything.
 */
class NotSuitableCancelCallback implements DialogCallback {

    final ResumeDetailsActivity activity;

    NotSuitableCancelCallback(ResumeDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDialogClick(CustomChooseDialog result) {
        // The dialog passed in is ignored; DialogManager's current choose dialog is closed and no
        // request is sent.
        DialogManager.getInstance().dismissChooseDialog();
    }
}
