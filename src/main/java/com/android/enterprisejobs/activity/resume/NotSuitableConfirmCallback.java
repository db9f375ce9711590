package com.android.enterprisejobs.activity.resume;

import android.widget.Toast;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

/**
 * Confirm action for the "not suitable" dialog. It closes the dialog, then sends the refusal only
 * if both ids are present.
 */
class NotSuitableConfirmCallback implements DialogCallback {

    final ResumeDetailsActivity activity;

    NotSuitableConfirmCallback(ResumeDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDialogClick(CustomChooseDialog result) {
        // Dismissed before the check, so the dialog closes on both branches.
        DialogManager.getInstance().dismissChooseDialog();
        // null and empty count alike: either missing id shows the toast and no request is made.
        if (activity.postId == null || activity.resumeId == null ||
                "".equals(activity.postId) || "".equals(activity.resumeId)) {

            Toast.makeText(activity, "数据错误", Toast.LENGTH_SHORT).show();
        } else {
            // show the loading dialog, deliver the response as request type 0
            activity.refuseResume(activity.postId, activity.resumeId, activity.TYPE_DETAIL,
                    activity.TYPE_ACTION);
        }
    }
}
