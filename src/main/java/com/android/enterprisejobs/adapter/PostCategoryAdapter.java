/*
 * Shows category names in a list and highlights one row. The adapter keeps the category list and a
 * selected index; getView colours the row at that index blue and all others dark. setSelectedIndex
 * and setCategories both redraw. Rows are reused through the PostCategoryHolder stored in each
 * view's tag.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.model.PostCategoryDataModel;

import java.util.ArrayList;

public class PostCategoryAdapter extends BaseAdapter{
    private Context context;
    ArrayList<PostCategoryDataModel> categories=new ArrayList<PostCategoryDataModel>();
    /**
     * Starts at 0, so the first row is highlighted until a caller picks another. An index outside
     * the list highlights no row.
     */
    private int selectedIndex=0;

    /**
     * The list is stored as given with no null check, so callers must pass a non-null list because
     * getCount calls size on it.
     */
    public PostCategoryAdapter(Context context,ArrayList<PostCategoryDataModel> categories){
        this.context=context;
        this.categories=categories;
    }

    public void setSelectedIndex(int i){
        this.selectedIndex=i;
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current list and still redraws.
     */
    public void setCategories(ArrayList<PostCategoryDataModel> categories){
        if(categories!=null){
            this.categories=categories;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PostCategoryHolder holder;
        if(view==null){
            holder=new PostCategoryHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_select_list1,null);
            holder.label= (TextView) view.findViewById(R.id.tv_item);
            view.setTag(holder);
        }else {
            holder=(PostCategoryHolder) view.getTag();
        }

        holder.label.setText(categories.get(i).getName());
        // Text colour is set on both branches, so a recycled row never keeps the highlight from
        // the item it showed before.
        if(i==selectedIndex){
            holder.label.setTextColor(context.getResources().getColor(R.color.blue));
        }else {
            holder.label.setTextColor(context.getResources().getColor(R.color.dark));
        }

        return view;
    }
}
