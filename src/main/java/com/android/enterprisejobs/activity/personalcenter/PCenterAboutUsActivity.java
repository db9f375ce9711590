/*
 * The About Us screen. Five rows and the back view share one AboutUsClickListener. At start the
 * screen shows a loading dialog and asks the API for act=about, with the reply sent to
 * AboutUsHandler under request code 1.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;

/**
 * 关于我们
 */
public class PCenterAboutUsActivity extends BaseActivity {

	/** 功能介绍页面链接 (gn) */
	String functionIntroduceUrl = "";
	/** 评分页面链接 (dd) */
	String giveAScoreUrl = "";
	private Handler handler = new AboutUsHandler(this);

	@Override
	public void initView() {
		setContentView(R.layout.activity_pcenter_about_us);
		View.OnClickListener clickListener = new AboutUsClickListener(this);
		((TextView) findViewById(R.id.title_text)).setText("关于我们");
		ImageView backView = (ImageView) findViewById(R.id.back_view);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(clickListener);
		// Each id here must exist in the layout: findViewById returns null for a missing id, and
		// the setOnClickListener call would throw.
		int[] rows = { R.id.tv_function_introduce, R.id.tv_give_a_mark, R.id.tv_system_notice, R.id.tv_complain_support_staff, R.id.my_contact_us };
		for (int row : rows) {
			findViewById(row).setOnClickListener(clickListener);
		}
		LoadingDialogManager.getInstance().showLoading(this, "正在加载...");
		store.getRequestQueue().add(store.createRequest(ApiConfig.apiUrl + "act=about", handler, 1));
	}
}
