/*
 * Handles network replies for the interview-invite list and parses them with the activity's shared
 * Gson. Each message first closes the loading dialog and any pull-to-refresh. When what is 1, arg1
 * tells how the page was asked for: 1 is a fresh load whose invites replace the adapter's list,
 * and 2 is a next-page load whose invites are appended. A res other than 1 shows a failure toast,
 * and when what is -1 a network-error toast is shown.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.model.MyInterviewResult;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

final class MyInterviewHandler extends Handler {
	private final PCenterMyInterviewInviteActivity activity;

	MyInterviewHandler(PCenterMyInterviewInviteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		LoadingDialogManager.getInstance().dismissLoading();
		if (activity.refreshListView != null) {
			activity.refreshListView.onRefreshComplete();
		}
		if (msg.what == 1) {
			String json = (String) msg.obj;
			LogUtils.info("datanetwork", "====>" + json);
			MyInterviewResult result;
			Type type;
			if (msg.arg1 == 1) {
				type = new MyInterviewResultType(this)
						.getType();
				result = activity.gson.fromJson(json, type);
				if (result.getRes() == 1) {
					ArrayList infos = result.getInfo();
					LogUtils.info(PCenterMyInterviewInviteActivity.logTag, "count="+infos.size());
					// The adapter is null-checked here, but the empty-result toast below still
					// shows when the adapter is missing.
					if (activity.interviewAdapter != null) {
						activity.interviewAdapter.setInterviews(infos);
					}
					// A fresh load with zero items still passes the empty list to the adapter
					// above before this toast appears.
					if (infos.size() <= 0) {
						Toast.makeText(activity, "未找到相关数据", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
				}
			} else if (msg.arg1 == 2) {
				// Append pages are parsed through a separate TypeToken subclass that yields the
				// same MyInterviewResult type.
				type = new MyInterviewMoreResultType(this)
						.getType();
				result = activity.gson.fromJson(json, type);
				if (result.getRes() == 1) {
					ArrayList infos = result.getInfo();
					LogUtils.info(PCenterMyInterviewInviteActivity.logTag, "count="+infos.size());
					// An empty append page undoes the page increment made in
					// MyInterviewRefreshListener.onPullUpToRefresh, so pageNumber stays on the last page that had
					// data.
					if (infos.size() <= 0) {
						// 加载更多，没有更多数据了，页码减1
						activity.pageNumber--;
						Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT)
								.show();
					} else {
						if (activity.interviewAdapter != null) {
							activity.interviewAdapter.addInterviews(infos);
						}
					}
				} else {
					Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
				}
			}
		} else if (msg.what == -1) {
			Toast.makeText(activity.getApplicationContext(), "请求失败,请检查网络",
					Toast.LENGTH_SHORT).show();
		}
	}
}
