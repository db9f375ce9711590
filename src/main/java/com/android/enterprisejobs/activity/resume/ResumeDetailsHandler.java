package com.android.enterprisejobs.activity.resume;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.Result;
import com.android.enterprisejobs.model.ResumeDetailsResult;
import com.google.gson.Gson;

/**
 * Dispatches responses for ResumeDetailsActivity. msg.what gives the outcome (1 for data, -1 for
 * network failure), and msg.arg1 gives the request type.
 */
class ResumeDetailsHandler extends Handler {

    final ResumeDetailsActivity activity;

    ResumeDetailsHandler(ResumeDetailsActivity activity){

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Dismissed on every message, so a refusal's loading dialog closes even on failure.
        LoadingDialogManager.getInstance().dismissLoading();

        switch (msg.what) {

            case 1:

                String jsonString = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + jsonString);
                int requestType = msg.arg1;
                Gson gson = new Gson();

                // Type 1 is the detail load; type 0 is the refusal action sent from
                // NotSuitableConfirmCallback.
                if (requestType == activity.TYPE_DETAIL) {

                    ResumeDetailsResult result = gson.fromJson(jsonString, new ResumeDetailsResultToken(this).getType());

                    if (result.getRes() == 1) {
                        activity.fillResumeData(result);

                    } else {
                        Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                }else if(requestType == activity.TYPE_ACTION){
                    Result result = gson.fromJson(jsonString, new ResumeActionResultToken(this).getType());
                    // Both branches show the server's info text; success and failure differ only
                    // by res.
                    if (result.getRes() == 1) {
                        Toast.makeText(activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            case -1:
                Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }
}
