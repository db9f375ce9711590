package com.android.enterprisejobs.activity.personalcenter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Same as PasswordVisibilityListener, but applied to the new-password field.
 */
class ConfirmPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	
	final ModifyPasswdActivity activity;
    
    ConfirmPasswordVisibilityListener (ModifyPasswdActivity mPasswdActivity) {
        this.activity = mPasswdActivity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if (isChecked) {
			activity.newPasswdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			// Keeps the cursor at the end after the text is re-rendered.
			activity.newPasswdInput.setSelection(activity.newPasswdInput.getText().length());
			
		} else {
			activity.newPasswdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.newPasswdInput.setSelection(activity.newPasswdInput.getText().length());
		}
	}
}
