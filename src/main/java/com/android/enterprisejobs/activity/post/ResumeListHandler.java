/*
 * Handles replies for the delivered-resume list. Every message clears the loading dialog and the
 * pull-to-refresh state; then what 1 with arg1 1 parses the resume list and hands it to the
 * adapter, while what -1 shows a network error.
 */
package com.android.enterprisejobs.activity.post;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.ResumeListResult;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class ResumeListHandler extends Handler {

	final HaveBeenCastResumeActivity activity;

	ResumeListHandler(HaveBeenCastResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		LoadingDialogManager.getInstance().dismissLoading();
		// The null check lets a reply that arrives before the list view exists skip the refresh
		// reset.
		if (activity.listView != null) {
			activity.listView.onRefreshComplete();
		}

		switch (msg.what) {
		case 1:
			String jsonString = (String) msg.obj;
			LogUtils.info("datanetwork", "====>" + jsonString);
			switch (msg.arg1) {
			case 1:
				// Reuses the activity's Gson instance instead of building a new one for each
				// reply.
				Gson gson = activity.gson;
				Type type = new ResumeListTypeToken(this).getType();
				// A reply that is no JSON object came as what -1 (SuccessListener).
				ResumeListResult result = gson.fromJson(jsonString, type);
				if (result.getRes() == 1) {
					// 访问成功
					ArrayList list = result.getInfo();
					LogUtils.info(HaveBeenCastResumeActivity.logTag, "count=" + list.size());
					// An empty list is still passed to the adapter after the toast.
					if (list.size() <= 0) {
						Toast.makeText(activity, "未找到数据", Toast.LENGTH_SHORT).show();
					}
					if (activity.adapter != null) {
						activity.adapter.setResumes(list);
					}
				} else {
					Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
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
