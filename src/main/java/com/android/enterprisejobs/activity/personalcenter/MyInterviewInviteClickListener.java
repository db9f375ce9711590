/*
 * Click routing for the interview-invite screen: the title or center area opens the status popup
 * at the tapped view, back finishes the activity, and four popup entries each pick a status
 * filter. Picking a filter updates the title and starts a new first-page load with the activity's
 * stateFilter, so a later pull-up pages within that filter.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

final class MyInterviewInviteClickListener implements View.OnClickListener {
	private final PCenterMyInterviewInviteActivity activity;

	MyInterviewInviteClickListener(PCenterMyInterviewInviteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_text:
		case R.id.center_content:
			activity.showStatusPopup(v);
			break;
		case R.id.back_view:
			activity.finish();
			break;
		case R.id.tv_all_invite:
			activity.dismissPopup();
			// Each filter closes the popup and stores a status code from "0" to "3". It then
			// reloads from page 1, 20 at a time with mode 1, so the adapter's list is replaced
			// rather than appended to.
			activity.stateFilter = "0";
			activity.pageNumber = 1;
			activity.titleText.setText("全部面试邀请");
			// With page 1 and mode 1, MyInterviewHandler treats the reply as a fresh list. For
			// example, choosing 待回复 sends page size 20, page 1 and filter "1".
			activity.loadInterviewList(20, activity.pageNumber, activity.stateFilter,
					0, 1);
			break;
		case R.id.tv_no_operation:
			activity.dismissPopup();
			activity.stateFilter = "1";
			activity.pageNumber = 1;
			activity.titleText.setText("待回复面试邀请");
			activity.loadInterviewList(20, activity.pageNumber, activity.stateFilter,
					0, 1);
			break;
		case R.id.tv_success_invite:
			activity.dismissPopup();
			activity.stateFilter = "2";
			activity.pageNumber = 1;
			activity.titleText.setText("成功面试邀请");
			activity.loadInterviewList(20, activity.pageNumber, activity.stateFilter,
					0, 1);
			break;
		case R.id.tv_fail_invite:
			activity.dismissPopup();
			activity.stateFilter = "3";
			activity.pageNumber = 1;
			activity.titleText.setText("失败面试邀请");
			activity.loadInterviewList(20, activity.pageNumber, activity.stateFilter, 0, 1);
			break;
		}
	}
}
