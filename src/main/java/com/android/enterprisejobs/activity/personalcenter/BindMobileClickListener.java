/*
 * Routes clicks on the bind-mobile screen by view id: both back views finish the activity, the
 * get-code view asks for a code, and the confirm view runs the activity's input check. Any other
 * id returns without action.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

/**
 *		绑定手机点击事件监听器
 */
final class BindMobileClickListener implements View.OnClickListener {
	private final BindMobilePhoneActivity activity;

	BindMobileClickListener(BindMobilePhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_text:
		case R.id.back_view:
			activity.finish();
			break;
		case R.id.tv_get_auth_code:
			activity.requestAuthCode();
			break;
		case R.id.tv_sure:
			activity.validateInput();
			break;
		default:
			return;
	}
	}

}
