/*
 * Logs a user in with a phone number and password. initView wires the login, sign-up and
 * forgot-password controls and the password-visibility check box, and all taps go through
 * clickListener. submit checks the phone number and that a password was typed, then login sends
 * the request, whose reply goes to loginHandler. A RESULT_OK return with request code 10001
 * carrying phone and passwd fills both fields and logs in without a tap.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.StringUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;

/***
 * 登陆界面类
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getName();
    EditText userNameEdit; //用户名输入框
    EditText passwordEdit; //密码输入框
    LinearLayout contentLayout;
    View.OnClickListener clickListener = new LoginClickListener(this);
    private TextView titleText; //"登录"标题
    private CheckBox passwordCheck; // 密码控制的显示模式
    private TextView signupText; //注册TextView
    private TextView forgetPasswordText; //忘记密码按钮
    private LinearLayout userLoginLayout; //用户登陆layout

    // 事件handler
    private Handler loginHandler = new LoginResultHandler(this);

    ImageView headIcon;

    /**
     * 向服务器发送登录请求
     *
     * @param username
     * @param password
     */
    private void login(String username, String password)
    {
        // 加载对话框
        LoadingDialogManager.getInstance().showLoading(this, "正在登录...", true);
        // Starts from the raw values so that a failed encoding still leaves something to send.
        String encodedName = username;
        String encodedPassword = password;
        try {
            // UTF-8 percent-encoding keeps '&', '=', '+' and non-ASCII text in the name or
            // password from breaking the parameters. For example, "a&b" becomes "a%26b".
            encodedName = URLEncoder.encode(username, "utf-8");
            encodedPassword = URLEncoder.encode(password, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 登陆的地址
        String url = ApiConfig.apiUrl + "act=login&username=" + encodedName;
        // 日志中不输出密码
        LogUtils.info(TAG, "url=" + url);
        // the password goes in the POST body, out of the URL
        StringRequest stringRequest = store.createRequest(url, "password=" + encodedPassword, loginHandler, 1);
        // Same Volley policy as the company profile screen: about 15 s, 45 s and 135 s for the
        // first try and its two retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0f));
        store.getRequestQueue().add(stringRequest);
    }

    final void submit() {
        String userName = userNameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // checkPhone decides whether the user name is acceptable. The password is checked only
        // after that passes, and one that StringUtils.isNullOrEmpty rejects stops with a toast.
        if (checkPhone(userName)) {
            if (StringUtils.isNullOrEmpty(password))
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            else {
                //stringRequest数据请求
                login(userName, password);
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        headIcon = (ImageView) findViewById(R.id.iv_icon_head);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);

        //监听布局变化
        ViewTreeObserver vto = contentLayout.getViewTreeObserver();
        // Runs after each layout pass of the content tree, which includes the resizes when the
        // soft keyboard opens or closes.
        vto.addOnGlobalLayoutListener(new LoginKeyboardListener(this));
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("登录");

        userLoginLayout = (LinearLayout) findViewById(R.id.ll_user_login);

        signupText = (TextView) findViewById(R.id.tv_signup);
        Button loginButton = (Button) findViewById(R.id.btn_user_login);
        loginButton.setOnClickListener(clickListener);

        signupText.setOnClickListener(clickListener);

        // Taps on the login area itself also go to clickListener.
        userLoginLayout.setOnClickListener(clickListener);

        //忘记密码
        forgetPasswordText = (TextView) findViewById(R.id.tv_forget_passwd);
        forgetPasswordText.setOnClickListener(clickListener);


        //用户的输入文本框
        userNameEdit = (EditText) findViewById(R.id.et_user_name_input);
        passwordEdit = (EditText) findViewById(R.id.user_passwd_input);

        //密码框显示模式
        passwordCheck = (CheckBox) findViewById(R.id.cb_passwd);
        // The check box switches how the password field shows its text.
        passwordCheck.setOnCheckedChangeListener(new LoginPasswordVisibilityListener(this));
    }

    // 页面的回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10001 with RESULT_OK fills both fields from the returned phone and passwd.
        // It then calls login at once, skipping submit's checks.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String phone = bundle.getString("phone");
                String passwd = bundle.getString("passwd");
                userNameEdit.setText(phone);
                passwordEdit.setText(passwd);
                login(phone, passwd);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Lifecycle logging only; the parent's onDestroy still runs afterwards.
        LogUtils.info(TAG, "++++onDestory()");

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        LogUtils.info(TAG, "++++onStop()");
        super.onStop();
    }
}
