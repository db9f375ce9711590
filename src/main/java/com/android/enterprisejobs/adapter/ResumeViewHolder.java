/*
 * Caches one resume row's child views, including the time view, so rebinding skips view lookups.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class ResumeViewHolder {
    final ResumeAdapter adapter;
    TextView name;
    TextView education;
    TextView workType;
    TextView location;
    TextView time;
    TextView age;
    TextView sex;
    
    ResumeViewHolder(ResumeAdapter adapter) {
        this.adapter = adapter;
    }
}
