/*
 * Cancel action for a dialog on the details screen that closes the shared choose dialog through
 * the DialogManager singleton and does nothing else, unlike StopPostConfirmCallback.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.common.DialogCallback;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.CustomChooseDialog;

class PostDetailsDismissCallback implements DialogCallback {

	final PostDetailsActivity activity;

	PostDetailsDismissCallback(PostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogClick(CustomChooseDialog result) {
		DialogManager.getInstance().dismissChooseDialog();
	}

}
