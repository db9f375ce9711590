/*
 * Shows plain strings as rows of a selection list, using the same row layout as the area list but
 * with no highlighting. Row views are recycled through a holder kept in the view tag.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;

import java.util.ArrayList;

public class StringAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> items=new ArrayList<String>();

    /**
     * The list is kept by reference with no null check, so it must be non-null. It replaces the
     * field's initial empty list.
     */
    public StringAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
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
        StringViewHolder holder = null;
        if (view == null) {
            holder = new StringViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_select_list, null);
            holder.text = (TextView) view.findViewById(R.id.tv_item);
            view.setTag(holder);
        } else {
            holder = (StringViewHolder) view.getTag();
        }
        holder.text.setText(items.get(i));
        return view;
    }
}
