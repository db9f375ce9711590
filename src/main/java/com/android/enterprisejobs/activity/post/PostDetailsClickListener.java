/*
 * Routes taps on the post details screen: both back controls close it, and the others open the
 * delivered-resume list, the edit screen, the stop-post dialog or a map of the work site.
 */
package com.android.enterprisejobs.activity.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.personalcenter.MapLocationActivity;
import com.android.enterprisejobs.common.LogUtils;

class PostDetailsClickListener implements OnClickListener {

	final PostDetailsActivity activity;

	PostDetailsClickListener(PostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_view:
			activity.finish();
			break;
		case R.id.left_text:
			// 办法同回退按钮
			activity.finish();
			break;
		case R.id.rl_exist_resume:
			// 跳转到投递简历页面
			Intent recordIntent = new Intent(activity, HaveBeenCastResumeActivity.class);
			Bundle recBundle = new Bundle();
			// The post id goes under the key "id", the same key the edit screen receives below.
			recBundle.putString("id", activity.postId);
			recordIntent.putExtras(recBundle);
			activity.startActivity(recordIntent);
			break;
		case R.id.rl_edit_info:
			// 跳转到编辑发布
			Intent intent = new Intent(activity, PostEditSaveActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("id", activity.postId);
			intent.putExtras(bundle);
			// Started for a result with request code 1, unlike the other screens opened here,
			// which use plain startActivity.
			activity.startActivityForResult(intent, 1);
			break;
		case R.id.rl_stop_info:
			// 显示提示对话框
			activity.showStopDialog();
			break;
		case R.id.tv_work_location:
			// 在地图上显示工作地点
			Intent intentLocation = new Intent(activity, MapLocationActivity.class);
			Bundle bundleLocation = new Bundle();
			LogUtils.info(PostDetailsActivity.logTag, "lat=" + activity.latitude + " lng=" + activity.longitude);
			// Appending "" turns each value into a string, so a null address is sent as the text
			// "null".
			bundleLocation.putString("lat", activity.latitude + "");
			bundleLocation.putString("lng", activity.longitude + "");
			bundleLocation.putString("address", activity.address + "");
			intentLocation.putExtras(bundleLocation);
			activity.startActivity(intentLocation);
			break;
		}
	}

}
