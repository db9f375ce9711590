package com.android.enterprisejobs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.enterprisejobs.activity.personalcenter.LoginActivity;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.StringUtils;

/**
 * The launcher: shows the three guide pages the first time (and when opened from Settings), then
 * goes on to MainActivity for a logged-in user, else to LoginActivity.
 */
public class WelcomeActivity extends BaseActivity {
	private ViewPager guidePager;
	private View enterButton;

	@Override
	public void initView() {
		// The guide is skipped only at launch after it has been seen. Opened on top of another
		// screen (not task root), it always shows.
		if (userManager.isGuideSeen() && isTaskRoot()) {
			goOn();
			return;
		}
		setContentView(R.layout.activity_welcome);
		guidePager = (ViewPager) findViewById(R.id.vp_guide);
		enterButton = findViewById(R.id.btn_enter);
		guidePager.setAdapter(new GuidePagerAdapter(this));
		guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The enter button appears only on the last of the three pages, index 2.
				enterButton.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
			}
		});
		enterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marked as seen before leaving, so the next launch goes straight on.
				userManager.setGuideSeen(true);
				goOn();
			}
		});
	}

	/** After the guide: back to Settings when opened from there, else to Main or Login. */
	private void goOn() {
		// When not task root the screen was opened from another one, so finishing alone returns
		// there.
		if (isTaskRoot()) {
			// A null or empty uid counts as logged out.
			boolean loggedIn = !StringUtils.isNullOrEmpty(userManager.getUid());
			startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
		}
		finish();
	}
}
