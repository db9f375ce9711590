/*
 * Handles clicks on the company info screen, which has a view mode and an edit mode. The right
 * title text switches between the two modes according to its own label: "编辑" enters edit mode and
 * "取消" leaves it. The activity's editState, the save button, the four next-arrow icons and the
 * title text change together with the mode. The nature, industry and scale rows hide the keyboard
 * and open their picker layouts, text rows show the keyboard on their field, and the address row
 * starts the location picker. Back, skip and the edit toggle first call dismissPopup and act only
 * when it returns false.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.LogUtils;

class CompletedCompanyInfoClickListener implements View.OnClickListener {
    final CompletedCompanyInfoActivity activity;

    CompletedCompanyInfoClickListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                // When dismissPopup returns true, the tap ends here and the screen stays open;
                // only a tap made while it returns false finishes the activity.
                if (!this.activity.dismissPopup()) {
                    this.activity.finish();
                    return;
                }
                return;
            case R.id.right_text:
                // The visible label serves as the mode flag: both branches compare the text
                // itself, so the strings set below must match the strings tested here.
                if (this.activity.rightText != null && this.activity.rightText.getText().toString().equals("编辑")) {
                    if (!this.activity.dismissPopup()) {
                        this.activity.saveButton.setVisibility(View.VISIBLE);
                        this.activity.rightText.setText("取消");
                        this.activity.setEditMode(true);
                        this.activity.natureNextIcon.setVisibility(View.VISIBLE);
                        this.activity.industryNextIcon.setVisibility(View.VISIBLE);
                        this.activity.scaleNextIcon.setVisibility(View.VISIBLE);
                        this.activity.addressNextIcon.setVisibility(View.VISIBLE);
                        this.activity.titleText.setText("编辑企业资料");
                        // editState is 1 while editing and 0 when viewing.
                        this.activity.editState = 1;
                        return;
                    }
                    return;
                } else if (this.activity.rightText != null && this.activity.rightText.getText().toString().equals("取消") && !this.activity.dismissPopup()) {
                    this.activity.saveButton.setVisibility(View.GONE);
                    this.activity.rightText.setText("编辑");
                    this.activity.natureNextIcon.setVisibility(View.GONE);
                    this.activity.industryNextIcon.setVisibility(View.GONE);
                    this.activity.scaleNextIcon.setVisibility(View.GONE);
                    this.activity.addressNextIcon.setVisibility(View.GONE);
                    this.activity.setEditMode(false);
                    this.activity.titleText.setText("企业资料");
                    this.activity.editState = 0;
                    // restore the saved values after cancelling the edit
                    this.activity.fillCompanyInfo(this.activity.companyInfo);
                    return;
                } else {
                    return;
                }
            // Skip behaves like back: an open popup is dismissed first, and otherwise the activity
            // finishes.
            case R.id.btn_skip:
                if (!this.activity.dismissPopup()) {
                    this.activity.finish();
                    return;
                }
                return;
            case R.id.btn_save_data:
                this.activity.submitCompanyInfo();
                return;
            case R.id.fl_company_name:
                // Text rows only move focus and bring up the keyboard on their own field; they
                // change no state.
                this.activity.showKeyboard(this.activity.companyNameEdit);
                return;
            // The keyboard is hidden before the picker layout is shown, so the two are not up at
            // the same time.
            case R.id.fl_company_nature:
                LogUtils.info(CompletedCompanyInfoActivity.TAG, "1");
                this.activity.hideKeyboard();
                this.activity.natureLayout.setVisibility(View.VISIBLE);
                return;
            case R.id.fl_company_industry:
                LogUtils.info(CompletedCompanyInfoActivity.TAG, "1");
                this.activity.hideKeyboard();
                this.activity.tradeLayout.setVisibility(View.VISIBLE);
                return;
            case R.id.fl_company_scale:
                LogUtils.info(CompletedCompanyInfoActivity.TAG, "1");
                this.activity.hideKeyboard();
                this.activity.scaleLayout.setVisibility(View.VISIBLE);
                return;
            case R.id.company_contact_person:
                this.activity.showKeyboard(this.activity.contactEdit);
                return;
            case R.id.company_email:
                this.activity.showKeyboard(this.activity.emailEdit);
                return;
            case R.id.company_contact_tel:
                this.activity.showKeyboard(this.activity.telephoneEdit);
                return;
            // Starts the location picker with type "2" and request code 1, the same extra and code
            // that CompanyLocationClickListener uses; the activity's result callback must
            // therefore accept request code 1.
            case R.id.my_company_address_details:
                LogUtils.info(CompletedCompanyInfoActivity.TAG, "1");
                this.activity.hideKeyboard();
                Intent intent = new Intent(this.activity, CompanyLocationSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                intent.putExtras(bundle);
                this.activity.startActivityForResult(intent, 1);
                return;
            default:
                return;
        }
    }
}
