/*
 * Routes reset-password screen clicks by view id. Back finishes the activity, the get-code view
 * asks for a code, and either the reset layout or the reset button submits. Two other views show
 * or hide the no-code overlay by toggling its visibility.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

/**
 * 		忘记密码点击事件
 *
 */
final class ResetPasswordClickListener implements View.OnClickListener {
	private final ResetPasswordActivity activity;

	ResetPasswordClickListener(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_view:
			activity.finish();
			break;
		case R.id.tv_get_auth_code:
			activity.requestAuthCode();
			break;
		case R.id.ll_user_password_reset:
		case R.id.btn_reset_passwd:
			activity.submit();
			break;
		case R.id.tv_no_receive_auth_code:
			// 显示遮罩层
			activity.noReceiveCodeLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_close_view:
			// 隐藏遮罩层
			activity.noReceiveCodeLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

}
