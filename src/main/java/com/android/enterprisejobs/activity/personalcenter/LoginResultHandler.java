/*
 * Updates the login screen from a network reply. Every message first closes the loading dialog;
 * what 1 means JSON text in obj with arg1 naming the request, of which only 1, the login call, is
 * parsed, while what -1 shows a network failure toast. A successful login saves the user to
 * userManager, opens MainActivity and finishes the login screen.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.MainActivity;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.LoginResult;

import java.lang.reflect.Type;

class LoginResultHandler extends Handler {

    final LoginActivity activity;

    LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        LoadingDialogManager.getInstance().dismissLoading();
        switch (msg.what) {
            case 1:
                String json = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + json);
                switch (msg.arg1) {
                    case 1:
                        // LoginResultType is a Gson TypeToken subclass, so getType hands fromJson
                        // the LoginResult type.
                        Type type = new LoginResultType(this)
                                .getType();
                        LoginResult obj = activity.gson.fromJson(json, type);
                        // Only res 1 counts as success; any other value takes the failure branch
                        // and just shows the reply's info text.
                        if (obj.getRes() == 1) {
                            // 登录成功
                            String uid = obj.getUid();
                            String isCompany = obj.getIsCompany();
                            activity.userManager.setUid(uid);
                            activity.userManager.setIsCompany(isCompany);
                            // The saved user name is the text typed into the name field, not a
                            // value from the reply.
                            activity.userManager.setUserName(activity.userNameEdit
                                    .getText().toString());
                            Toast.makeText(activity, obj.getInfo() + "",
                                    Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activity,
                                    MainActivity.class);
                            activity.startActivity(intent);
                            // Finishing after the start removes the login screen from the back
                            // stack, so Back from MainActivity does not return to it.
                            activity.finish();
                        } else {
                            // 登录失败
                            Toast.makeText(activity, obj.getInfo() + "",
                                    Toast.LENGTH_SHORT).show();

                        }
                        break;
                    default:
                        break;
                }
                break;
            case -1:
                Toast.makeText(activity.getApplicationContext(), "请求失败,请检查网络",
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
