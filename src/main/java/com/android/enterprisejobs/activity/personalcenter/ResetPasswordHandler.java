/*
 * Receives the replies to the reset-password screen's two requests and parses them with the
 * activity's Gson. After the loading dialog closes, a reply where what is 1 and arg1 is 1 is a
 * reset reply read as Result, and arg1 2 is a get-code reply read as AuthCodeResult. When what is
 * -1, a network-error toast is shown. Both flows share this handler, so arg1 is what keeps them
 * apart.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.model.AuthCodeResult;
import com.android.enterprisejobs.model.Result;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;

import java.lang.reflect.Type;

/**
 *		忘记密码事件handler
 */
final class ResetPasswordHandler extends Handler {
	private final ResetPasswordActivity activity;

	ResetPasswordHandler(ResetPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		LoadingDialogManager.getInstance().dismissLoading();
		if (msg.what == 1) {
			String json = (String) msg.obj;
			LogUtils.info("datanetwork", "====>" + json);
			Result result;
			Type type;
			if (msg.arg1 == 1) {
				type = new ResetPasswordResultType(this)
						.getType();
				result = activity.gson.fromJson(json, type);
				// A res of 1 closes the screen after the toast, while -1 and 0 leave it open for
				// another try. Any other res shows nothing.
				if (result.getRes() == 1) {
					Toast.makeText(activity, "密码重置成功", Toast.LENGTH_SHORT)
							.show();
					activity.finish();
				} else if (result.getRes() == -1) {
					Toast.makeText(activity, "验证码错误", Toast.LENGTH_SHORT).show();
				} else if (result.getRes() == 0){
					Toast.makeText(activity, "密码重置失败", Toast.LENGTH_SHORT)
						.show();
				}
			} else if (msg.arg1 == 2) {
				type = new AuthCodeResultType(this)
						.getType();
				AuthCodeResult aResult = activity.gson.fromJson(json,
						type);
				if (aResult.getRes() == 1) {
					Toast.makeText(activity, "验证码发送成功", Toast.LENGTH_SHORT)
							.show();
				} else if (aResult.getRes() == -1) {
					Toast.makeText(activity, "手机格式不对", Toast.LENGTH_SHORT)
							.show();
					// Each get-code failure code calls cancelCountdown, while a successful send
					// leaves the countdown running.
					activity.cancelCountdown();
				} else if (aResult.getRes() == -2) {
					Toast.makeText(activity, "手机号已经存在", Toast.LENGTH_SHORT)
							.show();
					activity.cancelCountdown();
				} else if (aResult.getRes() == -3) {
					Toast.makeText(activity, "发送短信失败", Toast.LENGTH_SHORT)
							.show();
					activity.cancelCountdown();
				}
			}
		} else if (msg.what == -1) {
			Toast.makeText(activity.getApplicationContext(), "请求失败,请检查网络",
					Toast.LENGTH_SHORT).show();
		}
	}
	
}
