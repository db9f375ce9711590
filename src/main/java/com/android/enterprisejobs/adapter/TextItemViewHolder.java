package com.android.enterprisejobs.adapter;

import android.widget.TextView;

/**
 * Holds one text view and refers to a NameAdapter.
 */
class TextItemViewHolder {
    final NameAdapter adapter;
    TextView text;
    TextItemViewHolder(NameAdapter adapter) {
        this.adapter = adapter;
    }
}
