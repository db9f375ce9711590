/*
 * Shows the entries of one category in a list and highlights the row at selectedIndex, which
 * starts at 0, in blue and the rest in dark. It uses the same row layout and holder pattern as
 * PostCategoryAdapter but has no setter for the list; the list is fixed at construction.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.model.PostCategoryItemDataModel;

import java.util.ArrayList;

public class PostCategoryItemAdapter extends BaseAdapter{
    private Context context;
    ArrayList<PostCategoryItemDataModel> items=new ArrayList<PostCategoryItemDataModel>();
    private int selectedIndex=0;

    public PostCategoryItemAdapter(Context context,ArrayList<PostCategoryItemDataModel> items){
        this.context=context;
        // No null check here, so the caller must pass a non-null list for getCount and getItem to
        // work.
        this.items=items;
    }

    /**
     * Any index is accepted; a value outside the list just leaves every row dark.
     */
    public void setSelectedIndex(int i){
        this.selectedIndex=i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PostCategoryItemHolder holder;
        if(view==null){
            holder=new PostCategoryItemHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_select_list1,null);
            holder.label= (TextView) view.findViewById(R.id.tv_item);
            view.setTag(holder);
        }else {
            holder=(PostCategoryItemHolder) view.getTag();
        }

        holder.label.setText(items.get(i).getName());
        // Both branches set a colour so that recycled rows drop any earlier highlight.
        if(i==selectedIndex){
            holder.label.setTextColor(context.getResources().getColor(R.color.blue));
        }else {
            holder.label.setTextColor(context.getResources().getColor(R.color.dark));
        }

        return view;
    }
}
