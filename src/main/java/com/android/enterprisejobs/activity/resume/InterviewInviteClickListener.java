package com.android.enterprisejobs.activity.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;
import com.android.enterprisejobs.common.DateFormatUtils;
import com.android.enterprisejobs.common.DatePickerDialog;

/**
 * Routes taps on the invite screen to the InterviewInviteActivity it holds.
 */
class InterviewInviteClickListener implements View.OnClickListener {

    final InterviewInviteActivity activity;

    InterviewInviteClickListener(InterviewInviteActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.back_view:
                activity.finish();

                break;


            // The invite button and the title bar's right text both trigger the same submit
            // action.
            case R.id.rl_interview_invite:
            case R.id.right_text:
                activity.submitInvite();
                break;
            case R.id.fl_interview_invite_address:
                Intent intentAddress = new Intent(activity, CompanyLocationSelectActivity.class);
                Bundle bundleAddress = new Bundle();
                // "type" = "2" is passed to the location picker, and request code 1 identifies its
                // result in onActivityResult.
                bundleAddress.putString("type", "2");

                intentAddress.putExtras(bundleAddress);

                activity.startActivityForResult(intentAddress, 1);
                break;
            case R.id.fl_interview_invite_time:
                // The picker opens at the current time and writes the chosen value into the time
                // row's tip TextView.
                String nowTime = DateFormatUtils.formatDateTime(System.currentTimeMillis());
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, nowTime);
                datePickerDialog.show((TextView) activity.timeItem.findViewById(R.id.item_tips));
                break;

            case R.id.fl_interview_invite_contact:
                activity.showKeyboard(activity.contactEdit);
                break;
            case R.id.fl_interview_invite_telphone:
                activity.showKeyboard(activity.telphoneEdit);
                break;
        }

    }
}
