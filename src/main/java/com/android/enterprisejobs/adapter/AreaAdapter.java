/*
 * Lists area models by name in a selection list, drawing the row at selectedIndex in one color and
 * every other row in another. Callers move the highlight with setSelectedIndex, which redraws the
 * list. Rows reuse recycled views through a holder stored in the view tag.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.model.AreaDataModel;

import java.util.ArrayList;

public class AreaAdapter extends BaseAdapter {
    ArrayList<AreaDataModel> items = new ArrayList<AreaDataModel>();
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until a caller picks another; a value outside
     * the list highlights no row.
     */
    private int selectedIndex = 0;
    
    public AreaAdapter(Context context, ArrayList<AreaDataModel> items) {
        this.context = context;
        this.items = items;
    }
    
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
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
        AreaViewHolder holder = null;
        if (view == null) {
            holder = new AreaViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_select_list, null);
            holder.text = (TextView) view.findViewById(R.id.tv_item);
            view.setTag(holder);
        } else {
            holder = (AreaViewHolder) view.getTag();
        }
        holder.text.setText(items.get(i).getName());
        if (i == selectedIndex) {
            holder.text.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.dark));
        }
        return view;
    }
}
