/*
 * Acts on network replies for the full-time post screen. Every message first closes the loading
 * dialog. A message with what 1 carries the JSON reply in obj, and arg1 picks how it is parsed: 1
 * as a Result, 2 as a CompanyContactResult. A what of -1 shows a fixed error toast, and any other
 * what is ignored.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.CompanyContactResult;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

class PublishFullTimeHandler extends Handler {
    final PublishFullTimeActivity activity;

    PublishFullTimeHandler(PublishFullTimeActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // This runs before the switch so the spinner closes for every message, including ones that
        // are ignored.
        LoadingDialogManager.getInstance().dismissLoading();
        switch(message.what)
        {
        default:
            return;

        case 1:
            String jsonString = (String)message.obj;
            LogUtils.info("datanetwork", "====>" + jsonString);
            int i = message.arg1;
            Gson gson = new Gson();
            if(1 == i)
            {
            	// A reply that is no JSON object came as what -1 (SuccessListener).
            	Result result = gson.fromJson(jsonString, (new ResultTypeToken(this)).getType());
                // A res of 1 toasts the server's info and finishes the activity with RESULT_OK and
                // empty extras; any other res only toasts the info and keeps the screen open.
                if(result.getRes() == 1)
                {
                    Toast.makeText(activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else
                {
                    Toast.makeText(activity, "" + result.getInfo(), Toast.LENGTH_SHORT).show();
                }
            } else
            if(2 == i)
            {
            	CompanyContactResult contactResult = gson.fromJson(jsonString, (new CompanyContactTypeToken(this)).getType());
                // Only a res of 1 fills the contact fields. Any other res, or an arg1 other than 1
                // or 2, reaches the break and does nothing more.
                if(contactResult.getRes() == 1)
                {
                    activity.fillContact(contactResult);
                    return;
                }
            }
            break;

        case -1: 
            Toast.makeText(activity, "\u8BF7\u6C42\u5931\u8D25,\u8BF7\u68C0\u67E5\u7F51\u7EDC", Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
