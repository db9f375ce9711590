/*
 * Lists resumes with a match degree, showing full name, degree, job, location, education, age and
 * sex; a click opens the resume's details with the current post id. Callers set the post id with
 * setPostId. setResumes replaces the list and appendResumes adds to it, and both redraw.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.model.ResumeListItem;

import java.util.ArrayList;

public class ResumeMatchAdapter extends BaseAdapter {
    final static String TAG = ResumeMatchAdapter.class.getName();
    ArrayList<ResumeListItem> resumes;
    Context context;
    /**
     * Defaults to "0" until setPostId runs. Listeners read it at click time, so a later setPostId
     * also affects rows that are already bound.
     */
    String postId = "0";

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * The list is kept by reference without a null check, so a null list makes getCount throw
     * until setResumes runs.
     */
    public ResumeMatchAdapter(Context context, ArrayList<ResumeListItem> resumes) {
        this.context = context;
        this.resumes = resumes;
    }

    public void setResumes(ArrayList<ResumeListItem> resumes) {
        if (resumes == null) {
            this.resumes = new ArrayList<ResumeListItem>();
        } else {
            this.resumes = resumes;
        }
        notifyDataSetChanged();
    }

    public void appendResumes(ArrayList<ResumeListItem> resumes) {
        if (resumes != null) {
            // addAll changes the held list in place. That is the same object last passed in by the
            // constructor or by setResumes.
            this.resumes.addAll(resumes);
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResumeMatchViewHolder holder;
        if (view == null) {
            holder = new ResumeMatchViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_fragment_list, null);
            holder.name = (TextView) view.findViewById(R.id.tv_resume_user_name);
            holder.matchStatus = (TextView) view.findViewById(R.id.tv_resume_match_status);
            // Turns on the shared layout's match-status view, once, when the row is built.
            holder.matchStatus.setVisibility(View.VISIBLE);
            holder.workType = (TextView) view.findViewById(R.id.tv_work_type_name);
            holder.location = (TextView) view.findViewById(R.id.tv_post_work_location);
            holder.education = (TextView) view.findViewById(R.id.tv_post_work_teach);
            holder.age = (TextView) view.findViewById(R.id.tv_post_age);
            holder.sex = (TextView) view.findViewById(R.id.tv_post_sex);
            view.setTag(holder);
        } else {
            holder = (ResumeMatchViewHolder) view.getTag();
        }
        ResumeListItem resume = resumes.get(i);
        holder.name.setText(resume.getFullName());
        holder.matchStatus.setText("匹配度" + resume.getdegree());
        holder.workType.setText("" + resume.getJobsName());
        holder.location.setText(resume.getDistrictCn());
        holder.education.setText(resume.getEducationCn());
        holder.age.setText(resume.getAge() + "岁");
        holder.sex.setText("" + resume.getSexCn());
        view.setOnClickListener(new ResumeMatchClickListener(this, i));
        return view;
    }
}
