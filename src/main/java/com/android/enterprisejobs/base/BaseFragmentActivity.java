/*
 * AppCompat counterpart of the plain base activity. onCreate fills the shared fields, hides the
 * title, locks portrait, registers with AppManager and calls the subclass's initView. After that
 * it logs diagnostics: the per-app heap limit and the screen size. Unlike the plain base, it
 * fetches NetworkManager without passing a context.
 */
package com.android.enterprisejobs.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.network.NetworkManager;

/**
 * 类 名：BaseFragmentActivity
 * 
 * 
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {
	private final static String TAG = BaseFragmentActivity.class.getName();
	protected AppManager appManager;
	protected NetworkManager store;
	protected UserPreferences userManager;
	protected Resources resources;

	public abstract void initView();

	@SuppressWarnings("deprecation")
	private void logScreenSize() {
		// Reads the default display's size in pixels into a Point and logs it at info level.
		WindowManager wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Point outSize = new Point();
		wManager.getDefaultDisplay().getSize(outSize);
		LogUtils.info(TAG, "outSize =" + outSize.toString());
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = getResources();
		appManager = AppManager.getInstance();
		store = NetworkManager.getInstance();
		userManager = UserPreferences.newInstance();
		userManager.init(this);
		// 隐藏标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AppManager.getInstance().addActivity(this);
		initView();
		// 获取系统分配内存空间
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// getMemoryClass gives the per-app heap limit in megabytes; it is only logged.
		int heapsize = manager.getMemoryClass();
		LogUtils.info(TAG, "heapsize = " + heapsize);
		logScreenSize();

	}

	protected void onRestart() {

		super.onRestart();
	}

	/**
	 * 描述：Activity恢复时调用
	 * 
	 * @see android.app.Activity#onResume()
	 */
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 描述：Activity中止时调用
	 * 
	 * @see android.app.Activity#onStop()
	 */
	protected void onStop() {
		super.onStop();
	}

}
