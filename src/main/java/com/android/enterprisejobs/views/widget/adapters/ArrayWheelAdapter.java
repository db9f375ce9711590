package com.android.enterprisejobs.views.widget.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of a WheelView, one checkable line per item.
 */
public class ArrayWheelAdapter<T> extends ArrayAdapter<T> {

    /**
     * Each row shows its item's toString, and the layout's checkmark follows the WheelView's
     * checked row.
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, android.R.layout.simple_list_item_single_choice, items);
    }
}
