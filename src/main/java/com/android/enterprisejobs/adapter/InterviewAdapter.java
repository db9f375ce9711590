/*
 * Feeds a ListView with interview invitation rows. The adapter holds one list of MyInterviewItem
 * and never keeps it null: the constructor and setInterviews swap in an empty list instead, and
 * addInterviews appends to it. Each row shows the resume name and intended job, a formatted
 * interview time, and an icon plus text picked from the item's status string. Rows are reused
 * through the InterviewHolder kept in each view's tag, so every field is set again on each bind.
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
import com.android.enterprisejobs.model.MyInterviewItem;

import java.util.ArrayList;

public class InterviewAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<MyInterviewItem> interviews=new ArrayList<MyInterviewItem>();

    /**
     * A null list becomes a new empty list, so getCount can always call size. A non-null list is
     * kept as given, and later appends change that same list.
     */
    public InterviewAdapter(Context context,ArrayList<MyInterviewItem> interviews){
        this.context=context;
        if(interviews==null){
            this.interviews=new ArrayList<MyInterviewItem>();
        }else {
            this.interviews=interviews;
        }
    }

    /**
     * Replaces the whole list and then redraws, unlike addInterviews, which extends the current
     * list.
     */
    public void setInterviews(ArrayList<MyInterviewItem> interviews){
        if(interviews==null){
            this.interviews=new ArrayList<MyInterviewItem>();
        }else {
            this.interviews=interviews;
        }
        notifyDataSetChanged();
    }

    /**
     * Null items leave the list unchanged, but the view is still told to redraw.
     */
    public void addInterviews(ArrayList<MyInterviewItem> items){
        if(items!=null){
            interviews.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return interviews.size();
    }

    @Override
    public Object getItem(int i) {
        return interviews.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids follow positions and change when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InterviewHolder holder;
        // A new row is inflated and its child views are looked up once. A recycled row gives back
        // the holder stored in its tag.
        if(view==null){
            holder=new InterviewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_my_interview_invite,null);
            holder.statusIcon=(ImageView) view.findViewById(R.id.iv_my_interview_invite_status);
            holder.nameText=(TextView) view.findViewById(R.id.tv_interview_invite_user_name);
            holder.postText=(TextView) view.findViewById(R.id.tv_interview_invite_user_post);
            holder.feedbackText=(TextView) view.findViewById(R.id.tv_interview_invite_feedback);
            holder.timeText=(TextView) view.findViewById(R.id.tv_my_interview_invite_time);
            view.setTag(holder);
        }else {
            holder=(InterviewHolder)view.getTag();
        }

        MyInterviewItem item=interviews.get(i);

        holder.nameText.setText(item.getResumeName());
        holder.postText.setText(item.getIntentionJobs());
        // The interview time string is parsed as a long and multiplied by 1000 before formatting,
        // for example "1500000000" becomes 1500000000000. A non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        String timestamp=""+ DateFormatUtils.formatDate(Long.parseLong(item.getInterviewTime())*1000L);
        holder.timeText.setText(timestamp);

        // Status "1" means waiting, "2" accepted and "3" refused. Any other value, null included,
        // falls into the last branch and shows the same icon and text as "1".
        String status=item.getStatus();
        if("1".equals(status)){
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_interview_invite_wait);
            holder.feedbackText.setText("待回复你的面试邀请");
        }else if("2".equals(status)){
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_interview_invite_accept);
            holder.feedbackText.setText("接受你的面试邀请");
        }else if("3".equals(status)){
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_interview_invite_refuse);
            holder.feedbackText.setText("拒绝你的面试邀请");
        }else {
            holder.statusIcon.setBackgroundResource(R.mipmap.icon_interview_invite_wait);
            holder.feedbackText.setText("待回复你的面试邀请");
        }
        return view;
    }
}
