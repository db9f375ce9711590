/*
 * Shows one message passed in through the intent extras and, when a message id comes with it,
 * reports the message as read. initView fills the views and calls markAsRead, which sends a Volley
 * request through the shared store with the handler built in the constructor, so replies reach
 * MessageDetailsHandler. Back taps go to MessageDetailsClickListener.
 */
package com.android.enterprisejobs.activity.messages;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LogUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

/**
 * 消息详情页面
 *
 */
public class MessageDetailsActivity extends BaseActivity{
    //点击事件监听
    View.OnClickListener clickListener = new MessageDetailsClickListener(this);
    //处理获取的消息返回结果
    private Handler handler;
    // 请求类型
    private final int requestType = 1;

    //控件
    private TextView titleText;
    private ImageView backView;
    private TextView leftText;
    private TextView msgTitleText;
    private TextView msgContentText;

    //构造函数
    public MessageDetailsActivity() {
        // Built in the constructor, so the field is set before initView can pass it to a request.
        handler = new MessageDetailsHandler(this);
    }
    @Override
    public void initView() {
        setContentView(R.layout.activity_message_details);
        Bundle bundle = getIntent().getExtras();
        String msg = "";
        String pmid ="";
        if(bundle != null){
            // The fallback 无 is used only when the key is missing or null; with no extras at all
            // msg stays empty and the content view is blank.
            msg = bundle.getString("message","无");
            pmid = bundle.getString("pmid","");
        }
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("消息详情");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
        leftText = (TextView) findViewById(R.id.left_text);
        leftText.setText("返回");
        leftText.setVisibility(View.VISIBLE);
        leftText.setOnClickListener(clickListener);
        msgTitleText = (TextView) findViewById(R.id.tv_msg_title);
        msgContentText = (TextView) findViewById(R.id.tv_msg_content);
        msgTitleText.setText("");
        msgContentText.setText(msg);
        // An empty pmid, including the no-extras case, sends no read request.
        if(!"".equals(pmid)){
            markAsRead(pmid);
        }
    }

    /**
     * 标记为已读
     *
     * @param msgId
     */
    private void markAsRead(String msgId) {
        String url = ApiConfig.apiUrl + "act=readmsg" + "&id=" + msgId;
        LogUtils.info("TAG","url="+url);
        // The value 1 is the only request type MessageDetailsHandler parses.
        StringRequest request = store.createRequest(url,handler ,requestType);
        // 15000 ms first timeout, 2 retries, backoff 2.0: Volley adds timeout times multiplier
        // each retry, so attempts wait about 15000, 45000 and 135000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(15000,2,2.0f));
        store.getRequestQueue().add(request);
    }
}
