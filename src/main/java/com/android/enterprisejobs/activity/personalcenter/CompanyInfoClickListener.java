/*
 * Dispatches taps on the company-info screen by view id. The right-hand text works as a mode
 * switch, read by its label, that enters or leaves edit mode and writes editState, which gates the
 * picker rows and the address picker. Plain text rows only raise the keyboard on their field. Save
 * hands off to validateAndSave.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.R;

/**
 * The edit and cancel actions toggle the form, the arrows and the title together; the picker rows
 * respond only while editState is 1, which means editing.
 */
class CompanyInfoClickListener implements View.OnClickListener {

	final PCenterCompanyInfoActivity activity;
    
    CompanyInfoClickListener (PCenterCompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			case R.id.back_view:
				// The activity finishes only when dismissPickerList returns false; a true result
				// leaves the screen open after that call.
				if (activity.dismissPickerList() == false) {

					activity.finish();
				}
				break;
			case R.id.right_text:
				// The current mode is read from the label text itself, so these strings must match
				// the labels set in both branches here and in CompanyInfoHandler after a save.
				if (activity.rightText != null && activity.rightText.getText().toString().equals("编辑")) {
					if (activity.dismissPickerList() == false) {
						activity.operationLayout.setVisibility(View.VISIBLE);
						activity.rightText.setText("取消");
						activity.setEditMode(true);
						activity.natureArrow.setVisibility(View.VISIBLE);
						activity.tradeArrow.setVisibility(View.VISIBLE);
						activity.scaleArrow.setVisibility(View.VISIBLE);
						activity.addressArrow.setVisibility(View.VISIBLE);
						activity.titleText.setText("编辑企业资料");
						activity.editState = 1;
					}
				} else if (activity.rightText != null && activity.rightText.getText().toString().equals("取消")) {
					if (activity.dismissPickerList() == false) {
						activity.operationLayout.setVisibility(View.GONE);
						activity.rightText.setText("编辑");
						activity.natureArrow.setVisibility(View.GONE);
						activity.tradeArrow.setVisibility(View.GONE);
						activity.scaleArrow.setVisibility(View.GONE);
						activity.addressArrow.setVisibility(View.GONE);
						activity.setEditMode(false);
						activity.titleText.setText("企业资料");
						activity.editState = 0;
						// Passes the stored companyInfo back to fillCompanyInfo, the same method
						// the load reply uses to populate the form.
						activity.fillCompanyInfo(activity.companyInfo);
					}
				}
				break;
			case R.id.fl_company_name:
				activity.showKeyboard(activity.companyNameEdit);
				break;
			case R.id.fl_company_nature:
				// The nature, industry and scale pickers open only when editState is 1, and the
				// keyboard is hidden first so the list is not shown beneath it.
				if (activity.editState == 1) {
					activity.hideKeyboard();
					activity.natureLayout.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.fl_company_industry:
				if (activity.editState == 1) {
					activity.hideKeyboard();
					activity.tradeLayout.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.fl_company_scale:
				if (activity.editState == 1) {
					activity.hideKeyboard();
					activity.scaleLayout.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.company_contact_person:
				activity.showKeyboard(activity.contactEdit);
				break;
			case R.id.company_email:
				activity.showKeyboard(activity.emailEdit);
				break;
			case R.id.company_contact_tel:
				activity.showKeyboard(activity.telEdit);
				break;
			case R.id.my_company_address_details:
				if (activity.editState == 1) {

					activity.hideKeyboard();
					Intent addressIntent = new Intent(activity, CompanyLocationSelectActivity.class);

					Bundle bundle = new Bundle();
					// Request code 1 identifies this address pick when the result returns through
					// the activity's onActivityResult.
					bundle.putString("type", "2");

					addressIntent.putExtras(bundle);
					activity.startActivityForResult(addressIntent, 1);
				}
				break;
			case R.id.btn_save_data:
				activity.validateAndSave();
				break;
        }
	}
}
