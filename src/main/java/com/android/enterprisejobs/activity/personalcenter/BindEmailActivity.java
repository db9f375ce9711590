/*
 * Lays out the bind-email screen: an empty title, a visible back arrow and 返回 text, an email field
 * and a get-verification-email link, all sharing one BindEmailClickListener. requestAuthEmail is
 * package-private, so code in this package can call it; it reads the field and prompts for an
 * email when the field is empty.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * 绑定邮箱
 *
 */
public class BindEmailActivity extends BaseActivity {

    //点击事件
    View.OnClickListener clickListener = new BindEmailClickListener(this);
    //控件
    private TextView titleText;
    private ImageView backView;
    private TextView leftText;

    private EditText emailInput;
    private TextView getAuthEmailText;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_email);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
        leftText = (TextView) findViewById(R.id.left_text);
        leftText.setText("返回");
        leftText.setVisibility(View.VISIBLE);
        leftText.setOnClickListener(clickListener);
        emailInput = (EditText) findViewById(R.id.et_email_input);
        getAuthEmailText = (TextView) findViewById(R.id.tv_get_auth_email);
        getAuthEmailText.setOnClickListener(clickListener);
    }

    /**
     * 获取验证邮箱
     */
    final void requestAuthEmail() {
        // The text is taken as typed, with spaces kept, so a field holding only spaces counts as
        // non-empty here.
        String email_txt = emailInput.getText().toString();
        if(email_txt == null || "".equals(email_txt)){
            Toast.makeText(this,"请输入邮箱",Toast.LENGTH_SHORT).show();
        }
    }
}
