/*
 * Closes the message details screen when either its back arrow or its 返回 text is tapped; taps on
 * any other view id are ignored.
 */
package com.android.enterprisejobs.activity.messages;

import android.view.View;

import com.android.enterprisejobs.R;

/**
 * 消息详情点击事件
 *
 */
class MessageDetailsClickListener implements View.OnClickListener {

    final MessageDetailsActivity activity;

    MessageDetailsClickListener(MessageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.left_text:
            case R.id.back_view:
                activity.finish();
                break;
        }
    }
}
