/*
 * Caches the single text view of a name row for reuse.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class NameViewHolder {
    final NameAdapter adapter;
    TextView text;

    NameViewHolder(NameAdapter adapter) {
        this.adapter = adapter;
    }
}
