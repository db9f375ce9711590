/*
 * Caches the text view of one area row so rebinding skips the lookup.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class AreaViewHolder {
    final AreaAdapter adapter;
    TextView text;
    AreaViewHolder(AreaAdapter adapter) {
        this.adapter = adapter;
    }
}
