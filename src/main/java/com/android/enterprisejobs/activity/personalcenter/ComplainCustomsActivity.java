/*
 * Shows the complain-to-customer-service screen with its title and a visible back arrow whose taps
 * go to ComplainCustomsClickListener; nothing else is wired here.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * 投诉客服
 *
 */
public class ComplainCustomsActivity extends BaseActivity {

    //点击事件
    View.OnClickListener clickListener = new ComplainCustomsClickListener(this);
    //控件
    private TextView titleText;
    private ImageView backView;

    @Override
    public void initView() {
        // Must come before the findViewById calls, which would otherwise return null.
        setContentView(R.layout.activity_complain_customs);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("投诉客服");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
    }
}
