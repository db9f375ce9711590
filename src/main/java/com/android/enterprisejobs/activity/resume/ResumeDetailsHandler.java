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

                String result = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + result);
                int jobId = msg.arg1;
                Gson gson = new Gson();

                // Type 1 is the detail load; type 0 is the refusal action sent from
                // NotSuitableConfirmCallback.
                if (jobId == 1) {

                    ResumeDetailsResult user = gson.fromJson(result, new ResumeDetailsResultToken(this).getType());

                    if (user.getRes() == 1) {
                        activity.fillResumeData(user);

                    } else {
                        Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                }else if(jobId == 0){
                    Result user = gson.fromJson(result, new ResumeActionResultToken(this).getType());
                    // Both branches show the server's info text; success and failure differ only
                    // by res.
                    if (user.getRes() == 1) {
                        Toast.makeText(activity, "" + user.getInfo(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "" + user.getInfo(), Toast.LENGTH_SHORT).show();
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
