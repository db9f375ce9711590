/*
 * Static rating screen that shows its layout under the title 评分, with a back arrow whose taps go
 * to GiveAScoreClickListener.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/***
 * 给应用评分
 */
public class GiveAScoreActivity extends BaseActivity {
    private TextView titleText; //标题
    private ImageView backButton; //返回按钮

    //点击事件监听器
    View.OnClickListener clickListener = new GiveAScoreClickListener(this);

    @Override
    public void initView() {
        // The back arrow is wired to the listener, which was created with this activity, and is
        // then made visible.
        setContentView(R.layout.activity_give_a_score);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("评分");
        backButton = (ImageView) findViewById(R.id.back_view);
        backButton.setOnClickListener(clickListener);
        backButton.setVisibility(View.VISIBLE);
    }
}
