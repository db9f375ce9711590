/*
 * Handles the password change reply. Every message first closes the loading dialog; what 1 carries
 * JSON in obj with arg1 naming the request, of which only 1 is parsed, and what -1 shows a network
 * failure toast. The parsed Result's res code picks the outcome: 1 success, -1 wrong old password,
 * 0 failure.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.base.AppManager;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.Result;

import java.lang.reflect.Type;

class ModifyPasswdResultHandler extends Handler {

    final ModifyPasswdActivity activity;

    ModifyPasswdResultHandler(ModifyPasswdActivity activity) {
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
                        // ModifyPasswdResultType captures Result through Gson's TypeToken, giving
                        // fromJson its target type.
                        Type type = new ModifyPasswdResultType(
                                this).getType();
                        Result obj = activity.gson.fromJson(json, type);
                        if (obj.getRes() == 1) {
                            Toast.makeText(activity, "密码修改成功",
                                    Toast.LENGTH_SHORT)
                                    .show();
                            // On success, AppManager's finishAllActivity runs before LoginActivity
                            // is started from this activity, so the flow continues at the login
                            // screen.
                            AppManager.getInstance().finishAllActivity();
                            Intent intent = new Intent(activity,
                                    LoginActivity.class);
                            activity.startActivity(intent);
                        } else if (obj.getRes() == -1) {
                            Toast.makeText(activity, "原密码输入错误",
                                    Toast.LENGTH_SHORT).show();
                        } else if (obj.getRes() == 0) {
                            Toast.makeText(activity, "密码修改失败",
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
