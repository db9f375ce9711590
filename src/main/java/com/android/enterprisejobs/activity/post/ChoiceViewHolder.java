package com.android.enterprisejobs.activity.post;

import android.widget.TextView;

/**
 * Caches the label view of one ChoiceAdapter row.
 */
class ChoiceViewHolder {

	final ChoiceAdapter adapter;
	TextView label;

	ChoiceViewHolder(ChoiceAdapter adapter) {
		this.adapter = adapter;
	}

}
