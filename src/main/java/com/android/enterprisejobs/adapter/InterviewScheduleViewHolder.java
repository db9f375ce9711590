/*
 * Caches one interview row's child views, from name through interview time, so each rebinding only
 * sets text and looks nothing up.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class InterviewScheduleViewHolder {
    final InterviewScheduleAdapter adapter;
    TextView name;
    TextView matchStatus;
    TextView workType;
    TextView location;
    TextView education;
    TextView age;
    TextView sex;
    TextView interviewTime;
    InterviewScheduleViewHolder(InterviewScheduleAdapter adapter) {
        this.adapter = adapter;
    }
}
