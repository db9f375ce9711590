/*
 * Shows each name model's name as one row of a selection list, reusing recycled row views through
 * a holder kept in the view tag. The backing list comes from the constructor and can be swapped
 * with setItems.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.model.NameItemModel;

import java.util.ArrayList;

public class NameAdapter extends BaseAdapter {
    ArrayList<NameItemModel> items = new ArrayList<NameItemModel>();
    private Context context;

    /**
     * The list is kept by reference, so changes the caller makes to it show once
     * notifyDataSetChanged runs.
     */
    public NameAdapter(Context context, ArrayList<NameItemModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<NameItemModel> items) {
        // A null list is ignored and the current items stay, but the list is still told to redraw.
        if (items != null) {
            this.items = items;
        }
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        NameViewHolder holder = null;
        if (view == null) {
            holder = new NameViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_select_list1, null);
            holder.text = (TextView) view.findViewById(R.id.tv_item);
            view.setTag(holder);
        } else {
            holder = (NameViewHolder) view.getTag();
        }
        holder.text.setText(items.get(i).getName());
        return view;
    }
}
