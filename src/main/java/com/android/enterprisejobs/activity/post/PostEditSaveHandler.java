/*
 * Processes network replies for the post edit screen. After the loading dialog is hidden, what 1
 * carries JSON whose arg1 selects either the save reply (1) or the post details that prefill the
 * form (2). what -1 reports a network failure.
 */
package com.android.enterprisejobs.activity.post;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.PostDetailsResult;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class PostEditSaveHandler extends Handler {

	final PostEditSaveActivity activity;

	PostEditSaveHandler(PostEditSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		// This runs first for every message, so the loading dialog closes even for unknown what or
		// arg1 values.
		LoadingDialogManager.getInstance().dismissLoading();

		switch (msg.what) {
		case 1:
			String jsonString = (String) msg.obj;
			LogUtils.info("datanetwork", "====>" + jsonString);
			switch (msg.arg1) {
			case 1: // 数据保存
				Gson gson = new Gson();
				Type type = new EditSaveResultTypeToken(this).getType();
				Result result = gson.fromJson(jsonString, type);
				// The res codes mean: 1 saved and closes the screen, -1 the post data failed, -2
				// the contact data failed, and any other value is a general failure.
				if (result.getRes() == 1) {
					// 访问成功
					Toast.makeText(activity, "编辑保存成功 ", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else if (result.getRes() == -1) {
					Toast.makeText(activity, "职位信息保存失败 ", Toast.LENGTH_SHORT).show();
				} else if (result.getRes() == -2) {
					Toast.makeText(activity, "联系人信息保存失败 ", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "编辑保存数据失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				Gson detailGson = new Gson();
				Type detailType = new EditSaveDetailsTypeToken(this).getType();
				PostDetailsResult detailResult = detailGson.fromJson(jsonString, detailType);
				// Only res 1 fills the form through bindDetails; otherwise a failure is toasted
				// and the form is not touched.
				if (detailResult.getRes() == 1) {
					// 绑定填充数据
					activity.bindDetails(detailResult.getInfo());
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
