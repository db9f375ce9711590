/*
 * Processes network replies for the post details screen. It hides the loading dialog and shows the
 * content, then for what 1 it parses the JSON according to arg1: 1 is the post details and 2 is a
 * plain Result whose info is toasted. what -1 shows a network error.
 */
package com.android.enterprisejobs.activity.post;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.PostDetailsResult;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class PostDetailsHandler extends Handler {

	final PostDetailsActivity activity;

	PostDetailsHandler(PostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		// These two lines run before the switch, so every message, including unknown what values,
		// ends the loading state and reveals the content layout.
		LoadingDialogManager.getInstance().dismissLoading();
		activity.contentLayout.setVisibility(View.VISIBLE);

		switch (msg.what) {
		case 1:
			String jsonString = (String) msg.obj;
			LogUtils.info("datanetwork", "====>" + jsonString);
			switch (msg.arg1) {
			case 1:
				Gson gson = new Gson();
				Type type = new PostDetailsTypeToken(this).getType();
				// A reply that is no JSON object came as what -1 (SuccessListener).
				PostDetailsResult result = gson.fromJson(jsonString, type);
				// res 1 means success, and any other value only toasts a failure and leaves the
				// details unfilled.
				if (result.getRes() == 1) {
					// 访问成功

					activity.fillDetails(result.getInfo());
				} else {
					Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				Gson updateGson = new Gson();
				Type updateType = new ResultTypeToken(this).getType();
				Result updateResult = updateGson.fromJson(jsonString, updateType);
				if (updateResult.getRes() == 1) {
					Toast.makeText(activity, "" + updateResult.getInfo(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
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
