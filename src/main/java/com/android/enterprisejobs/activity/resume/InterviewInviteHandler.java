package com.android.enterprisejobs.activity.resume;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

/**
 * Handles network replies for the invite screen. The loading dialog is dismissed first, whatever
 * the outcome.
 */
class InterviewInviteHandler extends Handler {

    final InterviewInviteActivity activity;

    InterviewInviteHandler(InterviewInviteActivity activity){

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        LoadingDialogManager.getInstance().dismissLoading();

        switch (msg.what) {

            case 1:

                String jsonString = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + jsonString);
                int requestType = msg.arg1;
                Gson gson = new Gson();

                // Only request type 2 is parsed; replies tagged with any other type are ignored.
                if (requestType == 2) {
                    Result result = gson.fromJson(jsonString, new InterviewInviteResultToken(this).getType());
                    // res == 1 means success and closes the screen. In either case the server's
                    // info text is shown.
                    if (result.getRes() == 1) {
                        Toast.makeText(activity, ""
                                + result.getInfo(), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else {
                        Toast.makeText(activity, ""
                                + result.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            // what == -1 signals a network failure, not a server rejection.
            case -1:
                Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }
}
