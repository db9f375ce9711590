/*
 * Renders job posts as list rows showing title, company, location, experience, education, type,
 * status, posting date and resume count, with an icon chosen from the status text. setPosts
 * replaces the list and appendPosts adds to it, and both redraw. Each bound row gets a fresh click
 * listener holding its position, which opens that post's details screen.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.common.DateFormatUtils;
import com.android.enterprisejobs.model.PostListItem;

import java.util.ArrayList;

public class PostAdapter extends BaseAdapter {
    private final static String TAG = PostAdapter.class.getName();
    Context context;
    /**
     * The constructor and setPosts both swap a null argument for an empty list, so getCount
     * returns 0 rather than throwing.
     */
    ArrayList<PostListItem> posts = new ArrayList<PostListItem>();
    
    public PostAdapter(Context context, ArrayList<PostListItem> posts) {
        this.context = context;
        if (posts == null) {
            this.posts = new ArrayList<PostListItem>();
        } else {
            this.posts = posts;
        }
    }
    
    public void setPosts(ArrayList<PostListItem> posts) {
        if (posts == null) {
            this.posts = new ArrayList<PostListItem>();
        } else {
            this.posts = posts;
        }
        notifyDataSetChanged();
    }
    
    public void appendPosts(ArrayList<PostListItem> posts) {
        if (posts != null) {
            // addAll changes the held list in place. That is the same object the caller last
            // passed to the constructor or to setPosts.
            this.posts.addAll(posts);
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return posts.size();
    }
    
    @Override
    public Object getItem(int i) {
        return posts.get(i);
    }
    
    @Override
    public long getItemId(int i) {
        return i;
    }
    
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PostViewHolder holder;
        if (view == null) {
            holder = new PostViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_post_list, null);
            holder.name = (TextView) view.findViewById(R.id.tv_post_name);
            holder.companyName = (TextView) view.findViewById(R.id.tv_company_name);
            holder.location = (TextView) view.findViewById(R.id.tv_post_work_location);
            holder.experience = (TextView) view.findViewById(R.id.tv_post_work_experice);
            holder.education = (TextView) view.findViewById(R.id.tv_post_work_teach);
            holder.type = (TextView) view.findViewById(R.id.tv_post_work_type);
            holder.status = (TextView) view.findViewById(R.id.tv_post_status);
            holder.time = (TextView) view.findViewById(R.id.tv_time);
            holder.resumeCount = (TextView) view.findViewById(R.id.tv_post_resume_num);
            holder.statusIcon = (ImageView) view.findViewById(R.id.iv_post_status);
            view.setTag(holder);
        } else {
            holder = (PostViewHolder) view.getTag();
        }
        PostListItem post = posts.get(i);
        holder.name.setText(post.getJobsName());
        holder.companyName.setText(post.getCompanyName());
        holder.location.setText(post.getDistrictCn());
        holder.experience.setText(post.getExperienceCn());
        holder.education.setText(post.getEducationCn());
        holder.type.setText(post.getNatureCn());
        // The empty-string concatenation turns a null status into the text "null", so the
        // comparisons below never see null and such a post falls to the last branch.
        String statusStr = "" + post.getStatusCn();
        holder.status.setText(statusStr);
        // The add time is in seconds; multiplying by 1000L gives milliseconds before date
        // formatting, e.g. 60 becomes 60000.
        holder.time.setText("" + DateFormatUtils.formatDate(post.getAddtime() * 1000L));
        holder.resumeCount.setText(post.getCountResume() + "份简历");

        // Compares the status text with fixed labels. One label picks the checking icon and three
        // labels share the finished icon. The publishing label and any unmatched text both get the
        // publishing icon.
        if("审核中".equals(statusStr)){
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_post_status_checking);
        }else if("已停止".equals(statusStr)
                ||"已关闭".equals(statusStr)
                ||"已结束".equals(statusStr)){
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_post_status_finished);
        }else if("发布中".equals(statusStr)){
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_post_status_publishing);
        }else{
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_post_status_publishing);
        }


        // A new listener is set on every bind and replaces the one a recycled view carried, so a
        // click uses the row's current position.
        view.setOnClickListener(new PostItemClickListener(this, i));
        return view;
    }
    
}
