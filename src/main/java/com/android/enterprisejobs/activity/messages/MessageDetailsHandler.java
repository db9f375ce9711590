/*
 * Receives results of the message details requests: what 1 carries the reply text in obj and the
 * request type in arg1, and what -1 shows a network-error toast. Only request type 1 is parsed,
 * into a Result through Gson and the type from ResultTypeToken.
 */
package com.android.enterprisejobs.activity.messages;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

/**
 * 消息详情请求结果处理
 *
 */
class MessageDetailsHandler extends Handler {
    final MessageDetailsActivity activity;

    MessageDetailsHandler(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String result_json = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + result_json);
                int requestType = msg.arg1;
                Gson gson = new Gson();
                // Replies of any other request type are only logged.
                if(1==requestType){
                    // A null or empty reply is no JSON object and came as what -1 (SuccessListener).
                    Result result = gson.fromJson(result_json,new ResultTypeToken (this).getType() );
                    if(result.getRes()==1){
                    }
                }
                break;
            case -1:
                Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
