/*
 * Caches a post row's text views and status icon so rebinding sets content directly instead of
 * looking views up each time.
 */
package com.android.enterprisejobs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PostViewHolder {
    final PostAdapter adapter;
    TextView name;
    TextView education;
    TextView companyName;
    TextView location;
    TextView experience;
    TextView type;
    TextView status;
    TextView time;
    ImageView statusIcon;
    TextView resumeCount;
    PostViewHolder(PostAdapter adapter) {
        this.adapter = adapter;
    }
}
