/*
 * Confirm action of the stop-post dialog. It closes the shared choose dialog first, then asks the
 * details activity to close the post through closePost.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

class StopPostConfirmCallback implements DialogCallback {

	final PostDetailsActivity activity;

	StopPostConfirmCallback(PostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogClick(CustomChooseDialog result) {
		DialogManager.getInstance().dismissChooseDialog();
		// 更新停止任务
		activity.closePost();
	}

}
