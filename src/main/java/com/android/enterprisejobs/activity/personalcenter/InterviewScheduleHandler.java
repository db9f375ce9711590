/*
 * Takes network replies for the interview-schedule list on the thread whose looper created it.
 * Each message closes the loading dialog and ends any pull-to-refresh. When what is 1 and arg1 is
 * 1, the JSON is parsed as InterviewScheduleResult, and a res of 1 with a non-empty list replaces
 * the activity's schedules and the adapter's data. When what is -1, a network-failure toast is
 * shown.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.model.InterviewScheduleResult;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

final class InterviewScheduleHandler extends Handler {
	private final PCenterMyInterviewScheduleActivity activity;

	InterviewScheduleHandler(PCenterMyInterviewScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
        // This runs before any branch, so the dialog and refresh indicator close on success, on
        // failure and on unknown codes alike.
        LoadingDialogManager.getInstance().dismissLoading();
        if (activity.refreshListView != null) {
            activity.refreshListView.onRefreshComplete();
        }
		if (msg.what == 1) {
			String json = (String) msg.obj;
			LogUtils.info("datanetwork", "====>" + json);
			InterviewScheduleResult result;
			Type type;
			if (msg.arg1 == 1) {
				Gson gson = new Gson();
				type = new InterviewScheduleResultType(this).getType();
				result = gson.fromJson(json, type);
				if (result.getRes() == 1) {
					activity.scheduleList = result.getInfo();
                    if (activity.scheduleList != null && activity.scheduleList.size() > 0) {
                        // 更新数据
                        activity.adapter.setSchedules(activity.scheduleList);
                    } else {
                        Toast.makeText(activity, "未找到数据", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
				}
			}
        } else if (msg.what == -1) {
			Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
		}

	}
}
