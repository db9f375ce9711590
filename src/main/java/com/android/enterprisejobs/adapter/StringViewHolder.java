/*
 * Caches the one text view of a string row for reuse.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class StringViewHolder {
    final StringAdapter adapter;
    TextView text;

    StringViewHolder(StringAdapter adapter) {
        this.adapter = adapter;
    }
}
