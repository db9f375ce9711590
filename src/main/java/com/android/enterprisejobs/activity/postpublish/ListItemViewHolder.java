package com.android.enterprisejobs.activity.postpublish;

import android.widget.TextView;

/**
 * Caches the name TextView of a row so StringListAdapter does not have to look it up again each
 * time the row is reused.
 */
class ListItemViewHolder {
    TextView nameView;
    final StringListAdapter adapter;

    ListItemViewHolder(StringListAdapter adapter)  {
        this.adapter = adapter;
    }
}
