/*
 * Receives network replies for MessageFragment on the handler's thread. It always dismisses the
 * loading dialog and ends the pull-to-refresh spinner first, then drops the reply if the fragment
 * has no activity. A what of 1 carries the JSON body in obj and the request code in arg1. Code 1
 * replaces the adapter's list, while code 2 appends, or rolls page back and reports no more data
 * when the page is empty. A what of -1 shows a network-failure toast.
 */
package com.android.enterprisejobs.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.MessageItem;
import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.Gson;

import java.util.ArrayList;

class MessageHandler extends Handler {
	final MessageFragment fragment;

	MessageHandler(MessageFragment messagefragment) {
		fragment = messagefragment;
	}

	@SuppressWarnings("unchecked")
	public void handleMessage(Message message) {
		// These run before the detach check so a dropped reply never leaves the dialog or spinner
		// showing.
		LoadingDialogManager.getInstance().dismissLoading();
		if (fragment.listView != null) {
			fragment.listView.onRefreshComplete();
		}
		// A reply that comes after the fragment has left its activity has no screen to show on.
		if (fragment.getActivity() == null) {
			return;
		}
		switch (message.what) {
		case 1:
			String json = (String) message.obj;
			LogUtils.info("datanetwork", "====>" + json);
			int reqCode = message.arg1;
			Gson gson = new Gson();
			if (reqCode == 1) {
				// Gson returns null for an empty body, which is reported as a failed request.
				MessageResult result = gson.fromJson(json, (new MessageListType(this)).getType());
				if (result == null) {
					Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败", Toast.LENGTH_SHORT)
							.show();
				} else {
					// A res value of 1 means success; any other value shows the failure toast.
					if (result.getRes() == 1) {
						ArrayList<MessageItem> items = result.getInfo();
						LogUtils.info(fragment.TAG, "count=" + items.size());
						if (fragment.adapter != null) {
							fragment.adapter.setMessages(items);
						}
					} else {
						Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败",
								Toast.LENGTH_SHORT).show();
					}
				}
			} else if (reqCode == 2) {
				MessageResult result = gson.fromJson(json, (new MessageMoreType(this)).getType());
				if (result == null) {
					Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (result.getRes() == 1) {
						ArrayList<MessageItem> items = result.getInfo();
						LogUtils.info(fragment.TAG, "count=" + items.size());
						if (items.size() > 0) {
							if (fragment.adapter != null) {
								fragment.adapter.addMessages(items);
							}
						} else {
							// 无更多数据
							fragment.page--;
							Toast.makeText(fragment.getActivity().getApplicationContext(), "没有更多数据",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败",
								Toast.LENGTH_SHORT).show();
					}
				}
			}

			break;
		case -1:
			Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败,请检查网络",
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
