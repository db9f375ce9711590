/*
 * Handles the negative button of the call dialog opened by PersonalCenterClickListener for the
 * contact item. It only closes the shared choose dialog through DialogManager, so no call is
 * placed.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

class CallCancelListener implements DialogCallback {
    final PersonalCenterClickListener parentListener;

    CallCancelListener(PersonalCenterClickListener personalCenterClickListener) {
        this.parentListener = personalCenterClickListener;
    }

    @Override
    public void onDialogClick(CustomChooseDialog dialogResult) {
        DialogManager.getInstance().dismissChooseDialog();
    }
}
