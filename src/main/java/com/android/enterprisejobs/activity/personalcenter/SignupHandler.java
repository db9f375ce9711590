/*
 * Handles network replies for the sign-up screen. Every message dismisses the loading dialog. A
 * message with what 1 carries a JSON string in obj, and arg1 tells which request it answers; what
 * -1 reports a network failure. A sign-up reply with res 1 returns the typed phone and password to
 * the caller and closes the screen. An auth code reply shows a toast with its outcome, and for the
 * error codes -1, -2 and -3 it also calls cancelCountdown.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.model.AuthCodeResult;
import com.android.enterprisejobs.model.Result;

import java.lang.reflect.Type;

class SignupHandler extends Handler {
    final SignupActivity activity;

    SignupHandler(SignupActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        LoadingDialogManager.getInstance().dismissLoading();
        switch (msg.what) {
            case 1:
                String data = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + data);
                // arg1: 1 = sign-up response, 2 = auth code response
                if (msg.arg1 == 1) {
                    Type type = new SignupResultTypeToken(this).getType();
                    // Parsing uses the activity's shared Gson instance together with the Result
                    // type captured by SignupResultTypeToken.
                    Result result = this.activity.gson.fromJson(data, type);
                    if (result.getRes() == 1) {
                        Toast.makeText(this.activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                        Intent backIntent = new Intent();
                        Bundle bundle = new Bundle();
                        // The phone and password are read from the input fields when the reply
                        // arrives and stored under the keys "phone" and "passwd".
                        bundle.putString("phone", "" + this.activity.phoneInput.getText().toString());
                        bundle.putString("passwd", "" + this.activity.passwordInput.getText().toString());
                        backIntent.putExtras(bundle);
                        // The caller needs to see RESULT_OK to read these extras.
                        this.activity.setResult(Activity.RESULT_OK, backIntent);
                        this.activity.finish();
                    } else {
                        // Any other res keeps the screen open and shows the server's info text.
                        Toast.makeText(this.activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else if (msg.arg1 == 2) {
                    Type authCodeType = new AuthCodeResultTypeToken(this).getType();
                    AuthCodeResult authCodeResult = this.activity.gson.fromJson(data, authCodeType);
                    // Only the success case leaves the countdown alone; each of -1, -2 and -3
                    // calls cancelCountdown after its toast.
                    if (authCodeResult.getRes() == 1) {
                        Toast.makeText(this.activity, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (authCodeResult.getRes() == -1) {
                        Toast.makeText(this.activity, "手机格式不对", Toast.LENGTH_SHORT).show();
                        this.activity.cancelCountdown();
                        return;
                    } else if (authCodeResult.getRes() == -2) {
                        Toast.makeText(this.activity, "手机号已经存在", Toast.LENGTH_SHORT).show();
                        this.activity.cancelCountdown();
                        return;
                    } else if (authCodeResult.getRes() == -3) {
                        Toast.makeText(this.activity, "发送短信失败", Toast.LENGTH_SHORT).show();
                        this.activity.cancelCountdown();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case -1:
                // This toast uses the application context, while the toasts above use the
                // activity.
                Toast.makeText(this.activity.getApplicationContext(), "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
