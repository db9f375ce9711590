/*
 * Applies replies to message list loads. Every message dismisses the loading dialog and ends the
 * pull-to-refresh animation. A message with what 1 carries JSON in obj, and arg1 decides whether
 * the parsed list replaces the adapter's messages (1) or is appended to them (2); what -1 is a
 * network failure. An empty next page steps page back by one, so page stays at the last page that
 * returned data.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.Gson;

import java.util.ArrayList;

class SystemNoticeHandler extends Handler {
    final SystemNoticeActivity activity;

    SystemNoticeHandler(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        LoadingDialogManager.getInstance().dismissLoading();
        // The refresh view is completed before the switch, so the spinner stops for success,
        // failure and unknown codes alike.
        if (this.activity.refreshListView != null) {
            this.activity.refreshListView.onRefreshComplete();
        }
        switch (msg.what) {
            case 1:
                String data = (String) msg.obj;
                LogUtils.info("datanetwork", "====>" + data);
                // 1 replaces the list, 2 appends the next page
                int requestMode = msg.arg1;
                Gson gson = new Gson();
                if (requestMode == 1) {
                    MessageResult result = gson.fromJson(data, new MessageListTypeToken(this).getType());
                    // A null parse result is treated as a failed request.
                    if (result == null) {
                        Toast.makeText(this.activity.getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (result.getRes() == 1) {
                        // On res 1 the list from getInfo replaces the adapter's messages as a
                        // whole.
                        ArrayList messages = result.getInfo();
                        LogUtils.info("TAG", "count=" + messages.size());
                        if (this.activity.adapter != null) {
                            this.activity.adapter.setMessages(messages);
                            return;
                        }
                        return;
                    } else {
                        Toast.makeText(this.activity.getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (requestMode == 2) {
                    // MoreMessagesTypeToken captures the same MessageResult type as the first-page
                    // branch.
                    MessageResult result = gson.fromJson(data, new MoreMessagesTypeToken(this).getType());
                    if (result == null) {
                        Toast.makeText(this.activity.getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (result.getRes() == 1) {
                        ArrayList messages = result.getInfo();
                        LogUtils.info("TAG", "count=" + messages.size());
                        // An empty next page marks the end of the list: page is decremented so the
                        // next pull up asks for the same number again, for example an empty page 3
                        // moves page back to 2.
                        if (messages.size() <= 0) {
                            this.activity.page--;
                            Toast.makeText(this.activity.getApplicationContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (this.activity.adapter != null) {
                            this.activity.adapter.addMessages(messages);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        Toast.makeText(this.activity.getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            // A failed pull up undoes its page number, so the next pull up asks for the same page.
            case -1:
                if (msg.arg1 == 2) {
                    this.activity.page--;
                }
                Toast.makeText(this.activity.getApplicationContext(), "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
