/*
 * Switches the password field between readable and masked text as the show-password toggle
 * changes.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    LoginPasswordVisibilityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked swaps in HideReturnsTransformationMethod, which shows the characters; unchecked
        // restores PasswordTransformationMethod.
        if (isChecked) {
            activity.passwordEdit
                    .setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
            // Changing the transformation method can move the cursor, so both branches put it
            // after the last character; for "abc" the selection becomes 3.
            activity.passwordEdit.setSelection(activity.passwordEdit
                    .getText().length());
        } else {
            activity.passwordEdit
                    .setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
            activity.passwordEdit.setSelection(activity.passwordEdit
                    .getText().length());
        }
    }
}
