/*
 * Registers a new account with a phone number, a 6 to 12 character password and an SMS code.
 * requestAuthCode checks the phone, starts the countdown and queues a send_code request tagged 2;
 * submit validates the inputs in order and queues a reg request tagged 1 behind a loading dialog,
 * with the password sent in the body. Both requests report to the same handler, which is built
 * with this activity like the click and visibility listeners. onDestroy stops the countdown.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 设置-注册
 */
public class SignupActivity extends BaseActivity {
	private static final String TAG = SignupActivity.class.getName();
	
	private TextView titleText;
	private ImageView backView;
	EditText phoneInput;
	EditText passwordInput;
	private CheckBox showPasswordCheck;
	private LinearLayout registerLayout;
	private EditText authCodeInput;
	TextView getCodeView;
	private TextView protocolText;
	
	private SignupCountDownTimer countDownTimer;
	
	View.OnClickListener clickListener = new SignupClickListener(this);
	
	
	/**
	 * Distinct tags for the registration and send-code requests, handed to createRequest with the
	 * shared handler.
	 */
	private final int requestRegister = 1;
	private final int requestSendCode = 2;
	private Handler handler = new SignupHandler(this);
	
	
	/**
	 * 注册请求
	 * 
	 * @param phone 手机号
	 * @param password 密码
	 * @param code 验证码
	 */
	private void register(String phone, String password, String code) {
		LoadingDialogManager.getInstance().showLoading(this, "正在注册...");
		
		try {
			// Encoding stops & or = inside a value from splitting it into extra fields, so "a&b"
			// becomes "a%26b"; if encoding throws, the values are sent as typed.
			password = URLEncoder.encode(password, "utf-8");
			code = URLEncoder.encode(code, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder buffer = new StringBuilder();
		buffer.append(ApiConfig.apiUrl);
		buffer.append("act=reg");
		buffer.append("&mobile=");
		// The phone goes into the URL unencoded, after checkPhone has accepted it.
		buffer.append(phone);
		buffer.append("&code=");
		buffer.append(code);
		String url = buffer.toString();
		// 日志中隐藏密码: the URL holds none
		LogUtils.info(TAG, "url=" + url);
		
		// the password goes in the POST body, out of the URL
		StringRequest request = this.store.createRequest(url, "password=" + password, this.handler, requestRegister);
		// 15000 ms first timeout and 2 retries with multiplier 2: the tries wait 15000, 45000 and
		// 135000 ms.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 2, 2);
		request.setRetryPolicy(policy);
		this.store.getRequestQueue().add(request);
	}
	
	/**
	 * 发送验证码
	 */
	final void requestAuthCode() {
		String phone = this.phoneInput.getText().toString();
		if (this.checkPhone(phone)) {
			this.sendAuthCode(phone);
		}
	}

	/**
	 * 发送验证码
	 * 
	 * @param phone 手机号
	 */
	private void sendAuthCode(String phone) {
		// Started before the request is queued, so the countdown runs even when sending fails.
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
	 * 提交信息
	 */
	final void submit() {
		String phone = this.phoneInput.getText().toString();
		String password = this.passwordInput.getText().toString();
		String code = this.authCodeInput.getText().toString();
		if (this.checkPhone(phone)) {
			if (StringUtils.isNullOrEmpty(password)) {
				Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			} else {
				// Length counts UTF-16 chars with inclusive bounds: 5 is rejected, 6 and 12 pass,
				// 13 is rejected. The check uses the raw text, so encoding can lengthen the sent
				// value without failing it.
				if (password.length() < 6 || password.length() > 12) {
					Toast.makeText(this, "请输入6-12位密码", Toast.LENGTH_SHORT).show();
				} else {
					if (StringUtils.isNullOrEmpty(code)) {
						Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
					} else {
						this.register(phone, password, code);
					}
				}
			}
		}
	}
	
	/**
	 * 取消验证码倒计时
	 */
	final void cancelCountdown() {
		// cancel stops the ticking and the direct onFinish call applies the timer's end handling
		// at once instead of at expiry.
		this.countDownTimer.cancel();
		this.countDownTimer.onFinish();
	}
	
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		this.setContentView(R.layout.activity_signup);
		
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText("注册");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);
		
		this.phoneInput = (EditText) this.findViewById(R.id.et_user_name_input);
		this.passwordInput = (EditText) this.findViewById(R.id.user_passwd_input);
		
		this.showPasswordCheck = ((CheckBox) this.findViewById(R.id.cb_passwd));
		this.showPasswordCheck.setOnCheckedChangeListener(new SignupPasswordVisibilityListener(this));
		
		this.registerLayout = (LinearLayout) this.findViewById(R.id.ll_user_register);
		
		// Kept only as a local; it and its surrounding layout share the click listener, so a tap
		// on either registers.
		Button registerButton = (Button) this.findViewById(R.id.btn_user_register);
		this.registerLayout.setOnClickListener(this.clickListener);
		registerButton.setOnClickListener(this.clickListener);

		this.authCodeInput = (EditText) this.findViewById(R.id.user_auth_code_input);
		this.getCodeView = (TextView) this.findViewById(R.id.tv_get_auth_code);
		this.getCodeView.setOnClickListener(this.clickListener);
		
		// Created inside initView; requestAuthCode, cancelCountdown and onDestroy call it with no
		// null check.
		this.countDownTimer = new SignupCountDownTimer(this, 60000, 1000);
		
		this.protocolText = (TextView) this.findViewById(R.id.tv_signup_protocol);
		this.protocolText.setOnClickListener(this.clickListener);
	}
	
	@Override
	protected void onDestroy() {
		// a running countdown would keep ticking into the closed screen
		this.countDownTimer.cancel();
		super.onDestroy();
	}
	
}
