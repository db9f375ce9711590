/*
 * Caches one matched-resume row's child views, including the match-status view, so rebinding only
 * sets text.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class ResumeMatchViewHolder {
    final ResumeMatchAdapter adapter;
    TextView name;
    TextView matchStatus;
    TextView workType;
    TextView location;
    TextView education;
    TextView age;
    TextView sex;
    ResumeMatchViewHolder(ResumeMatchAdapter adapter) {
        this.adapter = adapter;
    }
}
