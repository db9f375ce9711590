/*
 * Lists job posts by title alone in a selection list, reusing recycled row views through a holder
 * kept in the view tag. There is no setter, so the rows change only when the caller changes the
 * list it passed in and the list redraws.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.model.PostListItem;

import java.util.ArrayList;

public class PostSelectAdapter extends BaseAdapter {
    ArrayList<PostListItem> posts = new ArrayList<PostListItem>();
    private Context context;
    
    /**
     * No null check: the given list must be non-null because getCount reads its size.
     */
    public PostSelectAdapter(Context context, ArrayList<PostListItem> posts) {
        this.context = context;
        this.posts = posts;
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
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PostSelectViewHolder holder = null;
        if (view == null) {
            holder = new PostSelectViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_select_list2, null);
            holder.text = (TextView) view.findViewById(R.id.tv_item);
            view.setTag(holder);
        } else {
            holder = (PostSelectViewHolder) view.getTag();
        }
        holder.text.setText(posts.get(i).getJobsName());
        return view;
    }
}
