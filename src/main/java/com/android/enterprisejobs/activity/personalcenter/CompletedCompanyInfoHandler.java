/*
 * Receives network replies for the company info screen and updates the activity. Every message
 * first dismisses the shared loading dialog. A message with what 1 carries the JSON reply in obj
 * and the request kind in arg1; what -1 means the request failed. A load reply fills the form when
 * res is 1. A save reply marks the user as a company and closes the screen when res is 2, shows
 * the server's text when res is 1, and reports failure otherwise.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.CompanyInfoResult;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

class CompletedCompanyInfoHandler extends Handler {
    final CompletedCompanyInfoActivity activity;

    CompletedCompanyInfoHandler(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // This runs before the switch, so the loading dialog closes for every message, including
        // failures and unknown codes.
        LoadingDialogManager.getInstance().dismissLoading();
        switch (msg.what) {
            case 1:
                String data = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + data);
                // 1 = load company info, 2 = save company info
                int requestMode = msg.arg1;
                Gson gson = new Gson();
                if (requestMode == 1) {
                    CompanyInfoResult baseResponse = gson.fromJson(data, new CompanyInfoTypeToken(this).getType());
                    // A null parse, which Gson returns for empty input, or any res other than 1
                    // leaves the form unchanged and shows no message.
                    if (baseResponse != null && baseResponse.getRes() == 1) {
                        this.activity.fillCompanyInfo(baseResponse.getInfo());
                        return;
                    }
                    return;
                } else if (requestMode == 2) {
                    Result result = gson.fromJson(data, new CompanyResultTypeToken(this).getType());
                    if (result == null) {
                        Toast.makeText(this.activity, "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (result.getRes() == 2) {
                        // For saves, res 2 is the success code; the company flag is stored as "1"
                        // before finish closes the screen.
                        this.activity.userManager.setIsCompany("1");
                        // Concatenating with "" turns a null info into the text "null" instead of
                        // throwing.
                        Toast.makeText(this.activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                        this.activity.finish();
                        return;
                    } else if (result.getRes() == 1) {
                        // res 1 on a save shows the server's info text but leaves the screen open.
                        Toast.makeText(this.activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(this.activity, "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            case -1:
                Toast.makeText(this.activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
