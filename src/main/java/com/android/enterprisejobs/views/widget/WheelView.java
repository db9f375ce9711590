/*
 * A ListView in single-choice mode that keeps its own currentItem index, checks that row, and
 * notifies registered OnWheelChangedListeners when it changes. Taps go through onItemClick to
 * setCurrentItem, the same path callers use. onMeasure sizes the list to show visibleItems rows.
 */
package com.android.enterprisejobs.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list standing in for a wheel: a tap picks the current item, the height shows
 * the given number of rows, and every change of the current item is told to the listeners.
 */
public class WheelView extends ListView implements AdapterView.OnItemClickListener {
    private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
    private int visibleItems = 5;
    private int currentItem = 0;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(this);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void setViewAdapter(ListAdapter adapter) {
        setAdapter(adapter);
        // Checks the remembered current item in the new rows, so a newly set adapter shows it as
        // selected.
        setItemChecked(currentItem, true);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setItemChecked(index, true);
        setSelection(index);
        int old = currentItem;
        currentItem = index;
        // Listeners hear only real changes. With current item 0, picking row 3 sends (0, 3);
        // picking 3 again only re-checks the row.
        if (old != index) {
            for (OnWheelChangedListener listener : listeners) {
                listener.onWheelChanged(this, old, index);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setCurrentItem(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            View row = adapter.getView(0, null, this);
            row.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // Every row is taken to be as tall as the first. Rows of 48 px and 5 visible items
            // make the list exactly 240 px high; with no rows, the given height spec is used.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(row.getMeasuredHeight() * visibleItems, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
