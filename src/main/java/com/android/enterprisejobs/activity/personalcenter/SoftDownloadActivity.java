/*
 * Shows the software download screen: it sets the layout and title and shows a back arrow wired to
 * a click listener built with this activity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * 设置-软件下载
 */
public class SoftDownloadActivity extends BaseActivity {
	
	private TextView titleText;
	private ImageView backView;
	
	
	View.OnClickListener clickListener = new SoftDownloadClickListener(this);
	
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		this.setContentView(R.layout.activity_soft_download);
		
		this.titleText = ((TextView) this.findViewById(R.id.title_text));
		this.titleText.setText("软件下载");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		// The arrow is hidden until this call makes it visible, and it sends taps to the listener
		// built with this activity.
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);
	}
	
}
