/*
 * Lets a logged-in user change their password. submit checks that both fields are filled, shows a
 * loading dialog, and posts the URL-encoded old and new passwords for the current uid. The reply
 * goes to ModifyPasswdResultHandler with request code 1. One click listener serves both the back
 * view and the confirm view.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.StringUtils;

import java.net.URLEncoder;

/**
 * 修改密码
 */
public class ModifyPasswdActivity extends BaseActivity {

	/**
	 * Left package-private; the listener classes built with this activity share its package.
	 */
	EditText oldPasswdInput;
	EditText newPasswdInput;
	private Handler handler = new ModifyPasswdResultHandler(this);

	/**
	 * 提交修改密码
	 */
	final void submit() {
		String oldPasswd = oldPasswdInput.getText().toString();
		String newPasswd = newPasswdInput.getText().toString();
		// The old password is checked first, so with both fields empty only that prompt shows and
		// nothing is sent.
		if (StringUtils.isNullOrEmpty(oldPasswd)) {
			Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isNullOrEmpty(newPasswd)) {
			Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
		} else {
			LoadingDialogManager.getInstance().showLoading(this, "正在修改密码...");
			try {
				// Encoding keeps characters such as & and = from splitting the form body: "a&b" is
				// sent as "a%26b".
				oldPasswd = URLEncoder.encode(oldPasswd, "utf-8");
				newPasswd = URLEncoder.encode(newPasswd, "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			String url = ApiConfig.apiUrl + "act=modify_pass&uid=" + userManager.getUid();
			// the passwords go in the POST body, out of the URL
			store.getRequestQueue().add(store.createRequest(url, "oldpassword=" + oldPasswd + "&password=" + newPasswd, handler, 1));
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_modify_passwd);
		View.OnClickListener clickListener = new ModifyPasswdClickListener(this);
		((TextView) findViewById(R.id.title_text)).setText("修改密码");
		ImageView backView = (ImageView) findViewById(R.id.back_view);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(clickListener);
		oldPasswdInput = (EditText) findViewById(R.id.et_old_passwd);
		newPasswdInput = (EditText) findViewById(R.id.et_new_passwd);
		((CheckBox) findViewById(R.id.cb_old_passwd)).setOnCheckedChangeListener(new OldPasswordVisibilityListener(this));
		((CheckBox) findViewById(R.id.cb_new_passwd)).setOnCheckedChangeListener(new NewPasswordVisibilityListener(this));
		findViewById(R.id.tv_sure_modify).setOnClickListener(clickListener);
	}
}
