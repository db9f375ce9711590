/*
 * Routes sign-up screen clicks by view id. Back finishes the activity, the get-code view asks for
 * a code, the register layout or button submits, and the protocol link opens a web page screen.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.R;

final class SignupClickListener implements View.OnClickListener {
	private final SignupActivity activity;

	SignupClickListener(SignupActivity activity) {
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
            case R.id.tv_signup_protocol:
                // The protocol page is passed in url and title extras, with the url pointing at an
                // HTML file in the app's assets, for WebViewPageActivity to read.
                Bundle bundle = new Bundle();
                // 用户注册协议
                bundle.putString("url", "file:///android_asset/signup_introduce.html");
                bundle.putString("title", "注册协议");
                Intent webPage = new Intent(activity,
                        WebViewPageActivity.class);
                webPage.putExtras(bundle);
                activity.startActivity(webPage);
                break;
            case R.id.ll_user_register:
            case R.id.btn_user_register:
                activity.submit();
                break;
            default:
                break;
        }
	}

}
