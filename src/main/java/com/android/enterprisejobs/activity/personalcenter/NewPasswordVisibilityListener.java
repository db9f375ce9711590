/*
 * Switches the new-password field between plain and masked text whenever the check box changes
 * state.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

/**
 * Same as OldPasswordVisibilityListener, but applied to the new-password field.
 */
class NewPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	
	final ModifyPasswdActivity activity;
    
    NewPasswordVisibilityListener (ModifyPasswdActivity mPasswdActivity) {
        this.activity = mPasswdActivity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if (isChecked) {
			// HideReturnsTransformationMethod shows the characters as typed, and
			// PasswordTransformationMethod masks them again.
			activity.newPasswdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			// Replacing the transformation method moves the cursor, so both branches put it back
			// at the end of the current text, e.g. after 8 characters the selection is 8.
			activity.newPasswdInput.setSelection(activity.newPasswdInput.getText().length());
			
		} else {
			activity.newPasswdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.newPasswdInput.setSelection(activity.newPasswdInput.getText().length());
		}
	}
}
