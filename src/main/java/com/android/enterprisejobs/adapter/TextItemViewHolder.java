package com.android.enterprisejobs.adapter;

import android.widget.TextView;

/**
 * Holds one text view and refers to a CityAdapter.
 */
class TextItemViewHolder {
    final CityAdapter adapter;
    TextView text;
    TextItemViewHolder(CityAdapter adapter) {
        this.adapter = adapter;
    }
}
