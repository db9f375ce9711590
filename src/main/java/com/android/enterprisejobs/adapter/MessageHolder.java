/*
 * Holds the child views of one message row, plus the owning adapter.
 */
package com.android.enterprisejobs.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MessageHolder {
    final MessageAdapter adapter;
    RelativeLayout contentLayout;
    ImageView selectIcon;
    TextView unreadBadge;
    TextView contentText;

    MessageHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
