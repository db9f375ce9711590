/*
 * Lists resumes together with a post id given at construction, showing name, add date, job,
 * location, education, age and sex. Clicking a row opens that resume's details. The post id
 * travels with every click into the details screen. Rows reuse recycled views through a holder in
 * the view tag, and setResumes swaps the list and redraws.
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
import com.android.enterprisejobs.model.ResumeListItem;

import java.util.ArrayList;

public class ResumeAdapter extends BaseAdapter {
    final static String TAG = ResumeAdapter.class.getName();
    ArrayList<ResumeListItem> resumes;
    Context context;
    String postId;
    
    public ResumeAdapter(Context context, String postId, ArrayList<ResumeListItem> resumes) {
        this.context = context;
        this.resumes = resumes;
        this.postId = postId;
    }
    
    /**
     * A null list becomes an empty one, so getCount returns 0; the constructor does no such check.
     */
    public void setResumes(ArrayList<ResumeListItem> resumes) {
        if (resumes == null) {
            this.resumes = new ArrayList<ResumeListItem>();
        } else {
            this.resumes = resumes;
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return resumes.size();
    }
    
    @Override
    public Object getItem(int i) {
        return resumes.get(i);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResumeViewHolder holder;
        if (view == null) {
            holder = new ResumeViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_fragment_list, null);
            holder.name = (TextView) view.findViewById(R.id.tv_resume_user_name);
            holder.time = (TextView) view.findViewById(R.id.tv_resume_time);
            // The row layout is shared with other lists; this adapter makes the time view visible
            // once, when each row is first built.
            holder.time.setVisibility(View.VISIBLE);
            holder.workType = (TextView) view.findViewById(R.id.tv_work_type_name);
            holder.location = (TextView) view.findViewById(R.id.tv_post_work_location);
            holder.education = (TextView) view.findViewById(R.id.tv_post_work_teach);
            holder.age = (TextView) view.findViewById(R.id.tv_post_age);
            holder.sex = (TextView) view.findViewById(R.id.tv_post_sex);
            view.setTag(holder);
        } else {
            holder = (ResumeViewHolder) view.getTag();
        }
        ResumeListItem resume = resumes.get(i);
        holder.name.setText(resume.getResumeName());
        // The add time is a numeric string of seconds, e.g. "120" is parsed and becomes 120000
        // milliseconds before date formatting. A non-numeric or null string makes Long.parseLong
        // throw NumberFormatException.
        holder.time.setText(DateFormatUtils.formatDate(Long.parseLong(resume.getAddTime()) * 1000));
        holder.workType.setText(resume.getJobsName());
        holder.location.setText(resume.getDistrictCn());
        holder.education.setText(resume.getEducationCn());
        holder.age.setText(resume.getAge() + "岁");
        holder.sex.setText("" + resume.getSexCn());
        view.setOnClickListener(new ResumeClickListener(this, i));
        return view;
    }
}
