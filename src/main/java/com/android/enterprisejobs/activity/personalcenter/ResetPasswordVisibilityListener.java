/*
 * Shows or masks the reset-password input as its toggle changes. When checked,
 * HideReturnsTransformationMethod is swapped in so the characters show; when unchecked,
 * PasswordTransformationMethod is restored to mask them.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

final class ResetPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	private final ResetPasswordActivity activity;

	ResetPasswordVisibilityListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.passwordInput
					.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			// Both branches set the selection to the text length, so the cursor sits after the
			// last character. For example, with 6 characters typed it lands at index 6.
			activity.passwordInput.setSelection(activity.passwordInput.getText()
					.length());
		} else {
			activity.passwordInput
					.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.passwordInput.setSelection(activity.passwordInput.getText()
					.length());
		}
	}
}
