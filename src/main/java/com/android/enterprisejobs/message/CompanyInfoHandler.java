/*
 * Takes the company-profile reply for PersonalCenterFragment, parses it with Gson, and either
 * passes the info to showCompanyInfo or shows a failure toast. It is created in the fragment's
 * field initializer, so it binds to the looper of the thread that constructs the fragment.
 */
package com.android.enterprisejobs.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.CompanyInfoResult;
import com.google.gson.Gson;

class CompanyInfoHandler extends Handler {
    final PersonalCenterFragment fragment;

    CompanyInfoHandler(PersonalCenterFragment personalCenterFragment) {
        this.fragment = personalCenterFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // This runs before the activity check, so a loading dialog is closed whatever the reply
        // turns out to be.
        LoadingDialogManager.getInstance().dismissLoading();
        // A reply that comes after the fragment has left its activity has no screen to show on.
        if (this.fragment.getActivity() == null) {
            return;
        }
        // what 1 carries the response body as a String, -1 gets the network-failure toast, and any
        // other value is ignored.
        if (msg.what == 1) {
            String data = (String) msg.obj;
            LogUtils.info("datanetwork", "====>" + data);
            int requestCode = msg.arg1;
            Gson gson = new Gson();
            // Only arg1 equal to 1, the fragment's requestCode, is parsed; other codes are dropped
            // silently.
            if (requestCode == 1) {
                CompanyInfoResult result = gson.fromJson(data, new CompanyInfoResultType(this).getType());
                // Gson returns null for an empty body, and res other than 1 is also treated as
                // failure.
                if (result == null) {
                    Toast.makeText(this.fragment.getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                } else if (result.getRes() == 1) {
                    this.fragment.showCompanyInfo(result.getInfo());
                } else {
                    Toast.makeText(this.fragment.getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (msg.what == -1) {
            Toast.makeText(this.fragment.getActivity(), "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
