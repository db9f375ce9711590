/*
 * Shows the activity_user_details layout and adds no behavior of its own beyond that in initView.
 */
package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * 用户详情
 */
public class UserDetailsActivity extends BaseActivity{

	@Override
	public void initView() {
		setContentView(R.layout.activity_user_details);
	}

}
