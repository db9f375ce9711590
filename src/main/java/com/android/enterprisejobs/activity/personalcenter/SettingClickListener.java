/*
 * Central click router for the settings screen, mapping each row id to one action. Back finishes
 * the screen. Logout and clear-cache only ask the activity to show a confirm dialog, and the
 * dialog callbacks do the work. The welcome, remind-settings, change-password, company-location,
 * app-download and account-binding rows each open their own activity with no extras. Unknown ids
 * fall to the empty default.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.view.View;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.WelcomeActivity;

/**
 *		系统设置点击事件监听器
 */
final class SettingClickListener implements View.OnClickListener {
	private final SettingActivity activity;

	SettingClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.back_view:
                activity.finish();
                break;
            case R.id.fl_welcome_page:
                // The welcome screen opens on top of settings, and settings stays on the back
                // stack because it is not finished here.
                Intent intent = new Intent(activity, WelcomeActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.tv_logout:
                // 退出当前登录
                activity.showLogoutDialog();
                break;
            case R.id.my_remind_settings:
                // 跳转到提醒设置界面
                activity.startActivity(new Intent(activity,
                        RemindSettingActivity.class));
                break;
            case R.id.my_modify_passwd:
                // 修改密码  跳转到修改密码界面
                activity.startActivity(new Intent(activity,
                        ModifyPasswdActivity.class));
                break;
            case R.id.my_clear_cache:
                // 清除缓存  提示是否清楚
                activity.showClearCacheDialog();
                break;
            case R.id.my_commpany_position:
                activity.startActivity(new Intent(activity,
                        CompanyLocationActivity.class));
                break;
            case R.id.my_soft_download:
                activity.startActivity(new Intent(activity,
                        SoftDownloadActivity.class));
                break;
            case R.id.my_way_bind:
                activity.startActivity(new Intent(activity,
                        WaysBindActivity.class));
                break;
            default:
                break;
        }
	}

}
