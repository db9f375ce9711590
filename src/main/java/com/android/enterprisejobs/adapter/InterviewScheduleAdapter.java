/*
 * Shows interview schedule entries in a list, using a shared row layout and turning on its
 * match-status and interview-time views. Each row view is built once, with its child views cached
 * in a holder kept in the view tag, and later bindings only reset the text. setSchedules swaps the
 * list and redraws.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.DateFormatUtils;
import com.android.enterprisejobs.model.InterviewScheduleData;

import java.util.ArrayList;

public class InterviewScheduleAdapter extends BaseAdapter {
    private final static String TAG = ResumeMatchAdapter.class.getName();
    private Context context;
    private String postId = "0";
    private ArrayList<InterviewScheduleData> schedules;

    /**
     * Keeps the given list by reference without a null check, so a null list makes getCount throw
     * until setSchedules replaces it.
     */
    public InterviewScheduleAdapter(Context context, ArrayList<InterviewScheduleData> schedules) {
        this.context = context;
        this.schedules = schedules;
    }

    public void setSchedules(ArrayList<InterviewScheduleData> schedules) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (schedules == null) {
            this.schedules = new ArrayList<InterviewScheduleData>();
        } else {
            this.schedules = schedules;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int i) {
        return schedules.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InterviewScheduleViewHolder holder;
        if (view == null) {
            holder = new InterviewScheduleViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_fragment_list, null);
            holder.name = (TextView) view.findViewById(R.id.tv_resume_user_name);
            holder.matchStatus = (TextView) view.findViewById(R.id.tv_resume_match_status);
            // Visibility is set only when the view is first built; every row from this adapter
            // wants it visible, so recycled rows need no reset.
            holder.matchStatus.setVisibility(View.VISIBLE);
            holder.workType = (TextView) view.findViewById(R.id.tv_work_type_name);
            holder.location = (TextView) view.findViewById(R.id.tv_post_work_location);
            holder.education = (TextView) view.findViewById(R.id.tv_post_work_teach);
            holder.age = (TextView) view.findViewById(R.id.tv_post_age);
            holder.sex = (TextView) view.findViewById(R.id.tv_post_sex);


            holder.interviewTime = (TextView) view.findViewById(R.id.tv_interview_time);
            holder.interviewTime.setVisibility(View.VISIBLE);
            view.setTag(holder);
        } else {
            holder = (InterviewScheduleViewHolder) view.getTag();
        }
        InterviewScheduleData schedule = schedules.get(i);
        holder.name.setText(schedule.getResumeName());
        holder.matchStatus.setText("匹配度" + schedule.getDegree());
        holder.workType.setText(schedule.getJobsName());
        holder.location.setText(schedule.getDistrictCn());
        holder.education.setText(schedule.getEducationCn());
        holder.age.setText(schedule.getAge() + "岁");
        // Concatenating with an empty string turns a null sex value into the text "null" rather
        // than passing null to setText.
        holder.sex.setText("" + schedule.getSexCn());


        // The interview time is in seconds and is multiplied by 1000L to get milliseconds before
        // 12-hour formatting, e.g. 90 becomes 90000. The long literal makes the product use long
        // arithmetic.
        holder.interviewTime.setText(""+DateFormatUtils.formatTime12Hour(schedule.getInterview_time()*1000L));
        return view;
    }
}
