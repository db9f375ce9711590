/*
 * Handles network replies for the about-us screen on the main thread. For what=1 with arg1=1 it
 * parses the JSON string in obj into AboutResult, and when res is 1 it stores the
 * function-introduction and rating URLs on the activity for AboutUsClickListener to use. A null
 * parse or any other res shows a failure toast, and what=-1 shows a network error toast.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.AboutResult;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class AboutUsHandler extends Handler {

	final PCenterAboutUsActivity activity;
    
    AboutUsHandler (PCenterAboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

	@Override
    public void handleMessage(Message msg) {

		// This runs before the switch, so the loading spinner is closed on every message, whether
		// success, failure or an unhandled code.
		LoadingDialogManager.getInstance().dismissLoading();

        switch (msg.what) {
		case 1:
			String backMSG = (String) msg.obj;
			LogUtils.info("datanetwork","====>" + backMSG);
			int type = msg.arg1;
			Gson gson = new Gson();
			switch (type) {
				case 1:						//获取关于我们的页面链接
					Type aboutResultType = new AboutResultTypeToken(this).getType();
					AboutResult aboutResult = gson.fromJson(backMSG, aboutResultType);
					if (aboutResult == null) {
						Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
					} else {
						if (aboutResult.getRes() == 1) {
							
							activity.functionIntroduceUrl = aboutResult.getGn();
							activity.giveAScoreUrl = aboutResult.getDd();
						} else {
							Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
						}
					}
					break;
			}
			break;
		case -1:
			Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
			break;
        }
    }

}
