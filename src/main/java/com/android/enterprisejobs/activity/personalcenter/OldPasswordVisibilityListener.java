/*
 * Shows the old-password field as plain text while the check box is checked and masks it again
 * when it is unchecked.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class OldPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	
	final ModifyPasswdActivity activity;
    
    OldPasswordVisibilityListener (ModifyPasswdActivity mPasswdActivity) {
        this.activity = mPasswdActivity;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if (isChecked) {
			activity.oldPasswdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			// Replacing the transformation method moves the cursor, so both branches move it back
			// to the end of the text the user has typed.
			activity.oldPasswdInput.setSelection(activity.oldPasswdInput.getText().length());
			
		} else {
			activity.oldPasswdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.oldPasswdInput.setSelection(activity.oldPasswdInput.getText().length());
		}
		
	}

}
