package com.android.enterprisejobs.activity.post;

import android.widget.TextView;

import com.android.enterprisejobs.adapter.StringAdapter;

/**
 * Caches the label view of one StringAdapter row.
 */
class ChoiceViewHolder {

	final StringAdapter adapter;
	TextView label;

	ChoiceViewHolder(StringAdapter adapter) {
		this.adapter = adapter;
	}

}
