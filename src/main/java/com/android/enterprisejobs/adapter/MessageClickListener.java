/*
 * Handles a tap on one message row; MessageAdapter builds a new instance on every bind. In select
 * mode the tap flips the selected flag of the item at the captured position and redraws. Otherwise
 * it sets the item's flag to "0", which hides the unread badge, redraws, and starts
 * MessageDetailsActivity with the message text and pmid. Only the local item changes here; no
 * request is sent to the server.
 */
package com.android.enterprisejobs.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.activity.messages.MessageDetailsActivity;

class MessageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final int position;
    final String content;
    final String pmid;

    MessageClickListener(MessageAdapter adapter, int position, String content, String pmid) {
        this.adapter = adapter;
        this.position = position;
        this.content = content;
        this.pmid = pmid;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectMode) {
            if (adapter.messages.get(position).getIsSelect()) {
                adapter.messages.get(position).setIsSelect(false);
            } else {
                adapter.messages.get(position).setIsSelect(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            adapter.messages.get(position).setFlag("0");
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(adapter.context, MessageDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The "" + prefix turns a null value into the text "null", so the extras are never
            // null.
            bundle.putString("message", "" + content);
            bundle.putString("pmid", "" + pmid);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
