/*
 * Routes taps on the company profile screen by view id. Most cases open an activity from the
 * fragment's activity, two forward to the MainActionListener, and the contact item opens a yes/no
 * call dialog. One instance is shared by every clickable view PersonalCenterFragment registers,
 * and ids with no case fall to default and do nothing.
 */
package com.android.enterprisejobs.message;

import android.content.Intent;
import android.view.View;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.personalcenter.CompletedCompanyInfoActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterAboutUsActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterCompanyInfoActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterMyInterviewInviteActivity;
import com.android.enterprisejobs.activity.personalcenter.PCenterMyInterviewScheduleActivity;
import com.android.enterprisejobs.activity.personalcenter.SettingActivity;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.UserPreferences;

class PersonalCenterClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    PersonalCenterClickListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each view meant to react needs a case here that matches its R.id constant.
        switch (view.getId()) {
            case R.id.rigth_image_view:
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), SettingActivity.class));
                break;
            case R.id.tv_user_company_details_next:
                // Reads the company flag from freshly initialised preferences. Exactly "1" opens
                // the profile screen, and any other value, null included, opens the completion
                // screen; "1".equals does not throw on null.
                UserPreferences preferences = UserPreferences.newInstance();
                preferences.init(this.fragment.getActivity());
                if ("1".equals(preferences.getIsCompany())) {
                    this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), PCenterCompanyInfoActivity.class));
                    return;
                }
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), CompletedCompanyInfoActivity.class));
                return;
            case R.id.my_privilege_publish_post:
                // actionListener is set only through setActionListener, so before that call a tap
                // here does nothing.
                if (this.fragment.actionListener != null) {
                    this.fragment.actionListener.choosePublishType();
                }
                return;
            case R.id.my_privilege_resume_manger:
                if (this.fragment.actionListener != null) {
                    this.fragment.actionListener.showResumes();
                }
                return;
            case R.id.my_interview_schedule:
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), PCenterMyInterviewScheduleActivity.class));
                return;
            case R.id.my_interview_invite:
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), PCenterMyInterviewInviteActivity.class));
                return;
            case R.id.my_about_us:
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), PCenterAboutUsActivity.class));
                return;
            case R.id.my_contact_us:
                // The number comes from a string resource and serves as both the dialog message
                // and the number CallConfirmListener dials; CallCancelListener only closes the
                // dialog.
                String tel = this.fragment.getString(R.string.my_cntact_us_tel);
                DialogManager.getInstance().showChooseDialog(this.fragment.getActivity(), "是否拨打?", tel, -1,new  CallConfirmListener(this, tel),new CallCancelListener(this),"是","否", true, false);
                return;
            default:
                return;
        }
    }
}
