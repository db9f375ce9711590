/*
 * Routes taps on the about-us screen by view id. Back finishes the activity, and the
 * function-introduction and rating rows open WebViewPageActivity with a url and a title in the
 * extras. The notice row opens SystemNoticeActivity, the complaint row opens the web page at a
 * fixed address, and the contact row asks yes or no before dialing. The two URL rows read fields
 * that AboutUsHandler writes on the activity, so what they open depends on whether that request
 * has already come back.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.LogUtils;

class AboutUsClickListener implements View.OnClickListener {
	
	/**
	 * Held as a field so the dial-dialog listeners can reach the activity through parent.activity
	 * to start the call intent.
	 */
	final PCenterAboutUsActivity activity;
    
    AboutUsClickListener (PCenterAboutUsActivity aboutActivity) {
        this.activity = aboutActivity;
    }

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			case R.id.back_view:
				activity.finish();
				break;
			case R.id.tv_function_introduce:
				
				if ("".equals(activity.functionIntroduceUrl)|| "null".equals(activity.functionIntroduceUrl)) {
					LogUtils.info("About", "url error");
				}

				// functionIntroduceUrl is filled in by AboutUsHandler and stays at its default until the
				// request succeeds.
				Intent webPageIntent = new Intent(activity, WebViewPageActivity.class);
				
				Bundle bundle = new Bundle();
				// WebViewPageActivity.initPage reads exactly the keys "url" and "title" from these
				// extras, so the key names here must match it.
				bundle.putString("url", activity.functionIntroduceUrl);
				bundle.putString("title", "功能介绍");
				
				webPageIntent.putExtras(bundle);
				activity.startActivity(webPageIntent);
				break;
			case R.id.tv_give_a_mark:

				if ("".equals(activity.giveAScoreUrl)|| "null".equals(activity.giveAScoreUrl)) {
					LogUtils.info("About", "url error");
				}

				Intent intentWebView = new Intent(activity, WebViewPageActivity.class);
				
				Bundle bundleData = new Bundle();
				bundleData.putString("url", activity.giveAScoreUrl);
				bundleData.putString("title", "动动小手去评分");
				
				intentWebView.putExtras(bundleData);
				activity.startActivity(intentWebView);
				break;
			case R.id.tv_system_notice:
				Intent systemNoticeIntent = new Intent(activity, SystemNoticeActivity.class);
				activity.startActivity(systemNoticeIntent);
				break;
			case R.id.tv_complain_support_staff:

				Intent supportChatIntent = new Intent(activity, WebViewPageActivity.class);
				
				Bundle bundleWebView = new Bundle();
				bundleWebView.putString("url", "https://static.meiqia.com/dist/standalone.html?eid=YOUR_MEIQIA_EID");
				bundleWebView.putString("title", "投诉客服");
				
				supportChatIntent.putExtras(bundleWebView);
				activity.startActivity(supportChatIntent);
				break;
			case R.id.my_contact_us:
				// The number comes from a string resource, and the same value is both shown in the
				// dialog text and handed to DialPhoneConfirmListener for dialing.
				String phone = activity.getString(R.string.my_cntact_us_tel);
	            
				DialogManager.getInstance().showChooseDialog(activity, "是否拨打?", phone, -1, 
						new DialPhoneConfirmListener(this, phone), 
						new DialPhoneCancelListener(this),
	                    "是", "否", true, false);
				break;
        }
	}
}
