package com.android.enterprisejobs.activity.postpublish;

import android.widget.TextView;

import com.android.enterprisejobs.adapter.StringAdapter;

/**
 * Caches the name TextView of a row so StringAdapter does not have to look it up again each
 * time the row is reused.
 */
class ListItemViewHolder {
    TextView nameView;
    final StringAdapter adapter;

    ListItemViewHolder(StringAdapter adapter)  {
        this.adapter = adapter;
    }
}
