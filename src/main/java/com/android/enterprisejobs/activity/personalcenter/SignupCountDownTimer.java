/*
 * Drives the get-code button while a resend is pending: each tick disables the button and shows
 * the seconds left, and onFinish restores the original label and makes it clickable again.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.CountDownTimer;

import com.android.enterprisejobs.R;

class SignupCountDownTimer extends CountDownTimer {
    final SignupActivity activity;

    public SignupCountDownTimer(SignupActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        this.activity.getCodeView.setText(this.activity.getString(R.string.get_auth_code_idcode));
        this.activity.getCodeView.setClickable(true);
    }

    public void onTick(long millisUntilFinished) {
        this.activity.getCodeView.setClickable(false);
        // Integer division drops the fraction, so for example 59500 ms shows as 59.
        String time = (millisUntilFinished / 1000) + "秒";
        this.activity.getCodeView.setText(this.activity.getString(R.string.get_auth_code_idcode_count_millis, time));
    }
}
