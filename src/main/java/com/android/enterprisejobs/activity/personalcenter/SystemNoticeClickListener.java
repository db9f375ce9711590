/*
 * Handles clicks on the message list screen. The title opens a popup with three filters (all,
 * unread and read), which set readState to "0", "1" and "2". Each filter also resets page to 1 and
 * reloads 20 messages. The right text toggles editState between 0 and 1; in edit mode the edit bar
 * and the select-all link are shown and the adapter is put into select mode. Marking read and
 * deleting act on the selection and then return to normal mode. Every adapter call is guarded by a
 * null check.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class SystemNoticeClickListener implements View.OnClickListener {
    final SystemNoticeActivity activity;

    SystemNoticeClickListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                this.activity.finish();
                return;
            case R.id.center_content:
            case R.id.title_text:
                this.activity.showPopup(view);
                return;
            case R.id.tv_message_all:
                this.activity.titleText.setText("消息");
                this.activity.dismissPopup();
                this.activity.readState = "0";
                this.activity.page = 1;
                // page is set to 1 before the load, so the pull-up listener's page++ next asks for
                // page 2 under the new filter.
                this.activity.loadMessages(this.activity.userId, 20, this.activity.page, this.activity.readState, 1, 1);
                return;
            case R.id.tv_message_unread:
                this.activity.titleText.setText("未读");
                this.activity.dismissPopup();
                this.activity.readState = "1";
                this.activity.page = 1;
                this.activity.loadMessages(this.activity.userId, 20, this.activity.page, this.activity.readState, 1, 1);
                return;
            case R.id.tv_message_readed:
                this.activity.titleText.setText("已读");
                this.activity.dismissPopup();
                this.activity.readState = "2";
                this.activity.page = 1;
                this.activity.loadMessages(this.activity.userId, 20, this.activity.page, this.activity.readState, 1, 1);
                return;
            case R.id.left_text:
                // Select all needs an adapter; when there is none, the click does nothing.
                if (this.activity.adapter != null) {
                    this.activity.adapter.selectAll();
                    return;
                }
                return;
            case R.id.right_text:
                // toggles between edit mode (1) and normal mode (0)
                if (this.activity.editState == 0) {
                    this.activity.editState = 1;
                    this.activity.rightText.setText("取消");
                    // The edit bar and select-all link show only while editing.
                    this.activity.editLayout.setVisibility(View.VISIBLE);
                    this.activity.leftText.setVisibility(View.VISIBLE);
                    if (this.activity.adapter != null) {
                        this.activity.adapter.setSelectMode(true);
                        // Entering edit mode clears any earlier selection before the list is
                        // redrawn.
                        this.activity.adapter.deselectAll();
                        this.activity.adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                // Any editState other than 0 counts as editing, so the click leaves edit mode and
                // reverses each change made above.
                this.activity.editState = 0;
                this.activity.rightText.setText("编辑");
                this.activity.editLayout.setVisibility(View.GONE);
                this.activity.leftText.setVisibility(View.GONE);
                if (this.activity.adapter != null) {
                    this.activity.adapter.setSelectMode(false);
                    this.activity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case R.id.read_status_done:
                if (this.activity.adapter != null) {
                    // The selected messages are marked read first, and then the screen goes
                    // through the same steps that cancelling edit uses.
                    this.activity.adapter.markSelectedRead();
                }
                this.activity.editState = 0;
                this.activity.rightText.setText("编辑");
                this.activity.editLayout.setVisibility(View.GONE);
                this.activity.leftText.setVisibility(View.GONE);
                if (this.activity.adapter != null) {
                    this.activity.adapter.setSelectMode(false);
                    this.activity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case R.id.read_statu_del:
                if (this.activity.adapter != null) {
                    // Deleting follows the same order: act on the selection, then leave edit mode.
                    this.activity.adapter.deleteSelected();
                }
                this.activity.editState = 0;
                this.activity.rightText.setText("编辑");
                this.activity.editLayout.setVisibility(View.GONE);
                this.activity.leftText.setVisibility(View.GONE);
                if (this.activity.adapter != null) {
                    this.activity.adapter.setSelectMode(false);
                    this.activity.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
