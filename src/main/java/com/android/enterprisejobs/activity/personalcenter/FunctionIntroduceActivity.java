/*
 * Static help screen that shows its layout under the title 功能介绍, with a back arrow whose taps go
 * to FunctionIntroduceClickListener.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * 功能介绍
 */
public class FunctionIntroduceActivity extends BaseActivity {

    private TextView titleText;  //标题
    private ImageView backButton; //返回键

    //点击事件监听器
    View.OnClickListener clickListener = new FunctionIntroduceClickListener(this);

    @Override
    public void initView() {
        // The back arrow is wired to the listener, which was created with this activity, and is
        // then made visible.
        setContentView(R.layout.activity_function_introduce);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("功能介绍");
        backButton = (ImageView) findViewById(R.id.back_view);
        backButton.setOnClickListener(clickListener);
        backButton.setVisibility(View.VISIBLE);
    }
}
