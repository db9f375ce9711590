/*
 * Counts down on the reset-password screen's get-code view: each tick keeps the view unclickable
 * and shows the whole seconds left, and finishing restores the prompt text and re-enables clicks.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.CountDownTimer;

import com.android.enterprisejobs.R;

final class AuthCodeCountDownTimer extends CountDownTimer {
	private final ResetPasswordActivity activity;

	public AuthCodeCountDownTimer(ResetPasswordActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.getCodeView.setText(activity.getString(R.string.get_auth_code_idcode));
		activity.getCodeView.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.getCodeView.setClickable(false);
		// Integer division truncates, so 4999 ms left shows as 4秒.
		String time = millisUntilFinished / 1000 + "秒";
		activity.getCodeView.setText(activity.getString(R.string.get_auth_code_idcode_count_millis, time));
	}
}
