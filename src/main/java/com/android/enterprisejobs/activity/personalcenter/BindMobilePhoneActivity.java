/*
 * Lays out the bind-phone screen with back controls, new-phone and code fields, and get-code and
 * confirm links, routing every tap to one BindMobileClickListener. The package-private
 * requestAuthCode only shows a toast, and validateInput prompts for each field that StringUtils
 * reports null or empty; neither method returns a value or sends a request.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.StringUtils;

/**
 * 绑定手机
 *
 */
public class BindMobilePhoneActivity extends BaseActivity {

    //点击事件
    View.OnClickListener clickListener = new BindMobileClickListener(this);
    //控件
    private TextView titleText;
    private ImageView backView;
    private TextView leftText;

    private EditText newPhoneInput;
    private EditText authCodeInput;
    private TextView getAuthCodeText;
    private TextView sureText;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_mobile_phone);
        titleText = (TextView) findViewById(R.id.title_text);
        // The title is set to an empty string, leaving only the back controls in the header.
        titleText.setText("");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
        leftText = (TextView) findViewById(R.id.left_text);
        leftText.setText("返回");
        leftText.setVisibility(View.VISIBLE);
        leftText.setOnClickListener(clickListener);
        newPhoneInput = (EditText) findViewById(R.id.et_new_mobile_phone);
        authCodeInput = (EditText) findViewById(R.id.et_auth_code);
        getAuthCodeText = (TextView) findViewById(R.id.tv_get_auth_code);
        sureText = (TextView) findViewById(R.id.tv_sure);
        getAuthCodeText.setOnClickListener(clickListener);
        sureText.setOnClickListener(clickListener);
    }

    /**
     * 获取验证码
     */
    final void requestAuthCode() {
        Toast.makeText(this,"获取验证码",Toast.LENGTH_SHORT).show();
    }

    /**
     * 验证输入
     */
    final void validateInput() {
        String newPhone = newPhoneInput.getText().toString();
        String auth_code = authCodeInput.getText().toString();
        // The two checks are independent, so with both fields empty both prompts are queued and
        // shown one after the other.
        if(StringUtils.isNullOrEmpty(newPhone)){
            Toast.makeText(this,"请输入新手机号",Toast.LENGTH_SHORT).show();
        }
        if(StringUtils.isNullOrEmpty(auth_code)){
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
        }
    }
}
