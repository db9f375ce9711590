package com.android.enterprisejobs.message;

import android.view.View;

import com.android.enterprisejobs.R;

/**
 * Single click handler shared by MessageFragment's header, edit bar and filter popup, dispatching
 * on view id and writing the fragment's package-visible fields directly. editMode 0 means browsing
 * and 1 means selecting. Leaving select mode, whether after mark-read, delete or cancel, always
 * resets the button text, hides the edit bar and "select all", and turns off adapter selection.
 * Each filter row sets a new state, resets page to 1 and reloads with a loading dialog and request
 * code 1, so the handler replaces the list instead of appending.
 */
class MessageClickListener implements View.OnClickListener {
	final MessageFragment fragment;

	MessageClickListener(MessageFragment messagefragment) {
		fragment = messagefragment;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// Both the title text and its surrounding area open the filter popup.
		case R.id.title_text:
		case R.id.center_content: {
			fragment.showPopup(v);
			break;
		}
		case R.id.left_text: {
			if (fragment.adapter != null) {
				fragment.adapter.selectAll();
			}
			break;
		}
		// Marks the selected items read, then leaves select mode exactly as cancelling does.
		case R.id.read_status_done: {
			if (fragment.adapter != null) {
				fragment.adapter.markSelectedRead();
			}
			fragment.editMode = 0;
			fragment.rightText.setText("编辑");
			fragment.editLayout.setVisibility(View.GONE);
			fragment.leftText.setVisibility(View.GONE);
			if (fragment.adapter != null) {
				fragment.adapter.setSelectMode(false);
				fragment.adapter.notifyDataSetChanged();
			}
			break;
		}
		// Deletes the selected items, then leaves select mode the same way.
		case R.id.read_statu_del: {
			if (fragment.adapter != null) {
				fragment.adapter.deleteSelected();
			}
			fragment.editMode = 0;
			fragment.rightText.setText("编辑");
			fragment.editLayout.setVisibility(View.GONE);
			fragment.leftText.setVisibility(View.GONE);
			if (fragment.adapter != null) {
				fragment.adapter.setSelectMode(false);
				fragment.adapter.notifyDataSetChanged();
			}
			break;
		}
		case R.id.right_text: {
			// Entering select mode calls deselectAll so picks from an earlier session do not carry
			// over.
			if (fragment.editMode == 0) {
				fragment.editMode = 1;
				fragment.rightText.setText("取消");
				fragment.editLayout.setVisibility(View.VISIBLE);
				fragment.leftText.setVisibility(View.VISIBLE);
				if (fragment.adapter != null) {
					fragment.adapter.setSelectMode(true);
					fragment.adapter.deselectAll();
					fragment.adapter.notifyDataSetChanged();
				}
			} else {
				fragment.editMode = 0;
				fragment.rightText.setText("编辑");
				fragment.editLayout.setVisibility(View.GONE);
				fragment.leftText.setVisibility(View.GONE);
				if (fragment.adapter != null) {
					fragment.adapter.setSelectMode(false);
					fragment.adapter.notifyDataSetChanged();
				}
			}

			break;
		}
		case R.id.tv_message_all: {
			fragment.titleText.setText("消息");
			fragment.dismissPopup();
			// Page goes back to 1 so the next pull-up asks for page 2 of the new filter.
			fragment.state = "0";
			fragment.page = 1;
			fragment.loadMessages(fragment.uid, 20, fragment.page, fragment.state, 1, 1);
			break;
		}
		case R.id.tv_message_readed: {
			fragment.titleText.setText("已读");
			fragment.dismissPopup();
			fragment.state = "2";
			fragment.page = 1;
			fragment.loadMessages(fragment.uid, 20, fragment.page, fragment.state, 1, 1);
			break;
		}
		case R.id.tv_message_unread: {
			fragment.titleText.setText("未读");
			fragment.dismissPopup();
			fragment.state = "1";
			fragment.page = 1;
			fragment.loadMessages(fragment.uid, 20, fragment.page, fragment.state, 1, 1);
			break;
		}
		}
	}
}
