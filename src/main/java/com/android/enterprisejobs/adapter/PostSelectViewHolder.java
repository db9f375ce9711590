/*
 * Caches the one text view of a post selection row for reuse.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class PostSelectViewHolder {
    final PostSelectAdapter adapter;
    TextView text;
    PostSelectViewHolder(PostSelectAdapter adapter) {
        this.adapter = adapter;
    }
}
