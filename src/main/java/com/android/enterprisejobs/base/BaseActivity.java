/*
 * Base for plain activities that builds per-activity helpers in onCreate: a Resources handle, a
 * Gson, user preferences initialised with this context, and the network manager. It then logs heap
 * usage, runs the framework onCreate, hides the title bar, locks portrait and registers with
 * AppManager. Last, it hands off to the subclass through initView. onDestroy undoes the
 * registration, and two helpers cover the soft keyboard and phone-number checks.
 */
package com.android.enterprisejobs.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.enterprisejobs.common.StringUtils;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.network.NetworkManager;
import com.google.gson.Gson;

public abstract class BaseActivity extends Activity {
	protected Resources resources;
	protected NetworkManager store;
	public UserPreferences userManager;
	public Gson gson;

	public abstract void initView();

	/**
	 * 描述：显示软键盘
	 * 
	 * @param editText
	 */
	public void showKeyboard(EditText editText) {
		// If the input service is missing, nothing happens; focus is requested first because the
		// keyboard attaches to the focused view.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			editText.requestFocus();
			imm.showSoftInput(editText, 0);
		}
	}

	/**
	 * Returns false after showing a toast when the number is empty, or is not exactly 11
	 * characters and accepted by StringUtils.isMobileNumber.
	 */
	protected boolean checkPhone(String phone) {
		if (StringUtils.isNullOrEmpty(phone)) {
			Toast.makeText(this, "请输入用户手机号码", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (phone.length() != 11 || !StringUtils.isMobileNumber(phone)) {
			Toast.makeText(this, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 描述：Activity每次启动时调用
	 */
	protected void onCreate(Bundle savedInstanceState) {
		// Helpers are set before initView runs, so subclasses can use them while building their
		// views.
		resources = getResources();
		gson = new Gson();
		userManager = UserPreferences.newInstance();
		userManager.init(this);
		store = NetworkManager.getInstance(this);
		logMemoryUsage();
		super.onCreate(savedInstanceState);
		// 隐藏标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		AppManager.getInstance().addActivity(this);
		initView();
	}

	private void logMemoryUsage() {
		// Runtime reports bytes; used memory is total minus free, e.g. total 8000000 and free
		// 3000000 give 5000000 used.
		long totalMemory = Runtime.getRuntime().totalMemory();
		long freeMemory = Runtime.getRuntime().freeMemory();
		StringBuffer sb=new StringBuffer();
		sb.append(this.getClass().getName()).append("====");
		sb.append("总内存:").append(totalMemory);
		sb.append(";已用内存:").append(totalMemory - freeMemory);
		sb.append(";自由内存:").append(freeMemory);
		Log.v("内存使用情况", sb.toString());
	}

	/**
	 * 描述：Activity销毁时调用
	 */
	protected void onDestroy() {
		super.onDestroy();
		// Keeps AppManager's activity list matched with the addActivity call in onCreate.
		AppManager.getInstance().removeActivity(this);
	}

	/**
	 * 描述：Activity重新启动时调用
	 * 
	 * @see android.app.Activity#onRestart()
	 */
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
