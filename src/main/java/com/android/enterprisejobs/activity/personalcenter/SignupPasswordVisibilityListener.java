/*
 * Shows the password in plain text while the checkbox is checked and masks it again when
 * unchecked.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class SignupPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final SignupActivity activity;

    SignupPasswordVisibilityListener(SignupActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Changing the transformation method resets the cursor, so both branches move it back
            // to the end of the text.
            this.activity.passwordInput.setSelection(this.activity.passwordInput.getText().length());
            return;
        }
        this.activity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.activity.passwordInput.setSelection(this.activity.passwordInput.getText().length());
    }
}
