/*
 * Lets a user reset a password with a phone number, a new password and an SMS code.
 * requestAuthCode checks the phone, starts the countdown and queues a send_code request tagged 2;
 * submit checks phone, password and code in turn and queues a set_pass request tagged 1 behind a
 * loading dialog. Both requests go to the same handler, which is built with this activity like the
 * click, touch and visibility listeners. requestAuthCode, submit and cancelCountdown are
 * package-visible and are not called inside this class; onDestroy stops the countdown.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.StringUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity {
	private static final String TAG = ResetPasswordActivity.class.getName();
	
	private TextView titleText;
	private ImageView backView;
	private EditText phoneInput;
	EditText passwordInput;
	private CheckBox showPasswordCheck;
	private EditText authCodeInput;
	TextView getCodeView;
	private LinearLayout resetLayout;
	private Button resetButton;
	RelativeLayout noReceiveCodeLayout;
	private RelativeLayout closeLayout;
	private TextView noReceiveCodeText;
	
	private AuthCodeCountDownTimer countDownTimer;
	
	View.OnClickListener clickListener = new ResetPasswordClickListener(this);
	
	
	/**
	 * Distinct tags for the two request kinds this screen sends, passed to createRequest together
	 * with the shared handler.
	 */
	private final int requestResetPassword = 1;
	private final int requestSendCode = 2;
	private Handler handler = new ResetPasswordHandler(this);
	
	/**
	 * 重置密码
	 * 
	 * @param phone 手机号
	 * @param password 密码
	 * @param code 验证码
	 */
	private void resetPassword(String phone, String password, String code) {
		LoadingDialogManager.getInstance().showLoading(this, "正在重置密码...");
		
		try {
			// URL encoding keeps characters such as & or = from splitting a value into extra
			// fields, so "a&b" becomes "a%26b"; if encoding throws, the values are sent as typed.
			password = URLEncoder.encode(password, "utf-8");
			code = URLEncoder.encode(code, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder buffer = new StringBuilder();
		buffer.append(ApiConfig.apiUrl);
		buffer.append("act=set_pass");
		buffer.append("&mobile=");
		// The phone is appended unencoded; only a value that checkPhone accepted reaches this
		// method.
		buffer.append(phone);
		buffer.append("&code=");
		buffer.append(code);
		String url = buffer.toString();
		
		// the password goes in the POST body, out of the URL
		StringRequest request = this.store.createRequest(url, "password=" + password, this.handler, requestResetPassword);
		// Same policy as the other requests here: timeouts of 15000, 45000 and 135000 ms across
		// the first try and 2 retries.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 2, 2);
		request.setRetryPolicy(policy);
		this.store.getRequestQueue().add(request);
	}

	
	/**
	 * 检验输入并提交重置密码
	 */
	final void submit() {
		String phone = this.phoneInput.getText().toString();
		String password = this.passwordInput.getText().toString();
		String code = this.authCodeInput.getText().toString();
		// Checks run in the order phone, password, code, and the first failure ends the submit; no
		// length limit is applied to the new password here.
		if (this.checkPhone(phone)) {
			if (StringUtils.isNullOrEmpty(password)) {
				Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			} else {
				if (StringUtils.isNullOrEmpty(code)) {
					Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
				} else {
					this.resetPassword(phone, password, code);
				}
			}
		}
	}

	/**
	 * 发送验证码
	 * 
	 * @param phone 手机号
	 */
	private void sendAuthCode(String phone) {
		// The countdown starts before the request is queued, so it runs whether or not the send
		// succeeds.
		this.countDownTimer.start();
		
		StringBuilder buffer = new StringBuilder();
		buffer.append(ApiConfig.apiUrl);
		buffer.append("act=send_code");
		buffer.append("&mobile=");
		buffer.append(phone);
		String url = buffer.toString();
		LogUtils.info(TAG, "url=" + url);
		
		StringRequest request = this.store.createRequest(url, this.handler, requestSendCode);
		DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 2, 2);
		request.setRetryPolicy(policy);
		this.store.getRequestQueue().add(request);
	}
	
	/**
	 * 请求验证码
	 */
	final void requestAuthCode() {
		String phone = this.phoneInput.getText().toString();
		if (this.checkPhone(phone)) {
			this.sendAuthCode(phone);
		}
	}
	
	/**
	 * 取消验证码倒计时
	 */
	final void cancelCountdown() {
		// cancel stops the ticking, and the direct onFinish call runs the timer's end handling now
		// instead of at expiry.
		this.countDownTimer.cancel();
		this.countDownTimer.onFinish();
	}
	
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		this.setContentView(R.layout.activity_reset_password);
		
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText("重置密码");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);
		
		this.phoneInput = (EditText) this.findViewById(R.id.et_user_name_input);
		this.passwordInput = (EditText) this.findViewById(R.id.user_passwd_input);
		
		this.showPasswordCheck = (CheckBox) this.findViewById(R.id.cb_passwd);
		this.showPasswordCheck.setOnCheckedChangeListener(new ResetPasswordVisibilityListener(this));
		
		this.authCodeInput = (EditText) this.findViewById(R.id.user_auth_code_input);
		
		this.getCodeView = (TextView) this.findViewById(R.id.tv_get_auth_code);
		this.getCodeView.setOnClickListener(this.clickListener);
		
		this.resetLayout = (LinearLayout) this.findViewById(R.id.ll_user_password_reset);
		this.resetButton = (Button) this.findViewById(R.id.btn_reset_passwd);
		
		// The layout and the button inside it share the click listener, so a tap on either area is
		// handled the same way.
		this.resetLayout.setOnClickListener(this.clickListener);
		this.resetButton.setOnClickListener(this.clickListener);
		
		this.noReceiveCodeLayout = (RelativeLayout) this.findViewById(R.id.rl_no_receive_auth_code);
		// This row takes a touch listener instead of the shared click listener used by its sibling
		// views.
		this.noReceiveCodeLayout.setOnTouchListener(new NoReceiveCodeTouchListener(this));
		
		this.closeLayout = (RelativeLayout) this.findViewById(R.id.rl_close_view);
		this.closeLayout.setOnClickListener(this.clickListener);
		
		this.noReceiveCodeText = (TextView) this.findViewById(R.id.tv_no_receive_auth_code);
		this.noReceiveCodeText.setOnClickListener(this.clickListener);
		
		// Created last in initView; requestAuthCode, cancelCountdown and onDestroy all call it
		// with no null check, so it must exist before any of them run.
		this.countDownTimer = new AuthCodeCountDownTimer(this, 60000, 1000);
	}
	
	@Override
	protected void onDestroy() {
		// a running countdown would keep ticking into the closed screen
		this.countDownTimer.cancel();
		super.onDestroy();
	}
	
}
