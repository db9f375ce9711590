package com.android.enterprisejobs.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A FlowLayout of TagView children, one per TagItem. The view never toggles itself: a tap goes to
 * the OnTagClickListener when one is set, otherwise to the OnTagCheckedListener, so one tap changes
 * the checked state once. Without listeners the tags are read only.
 */
public class TagListView extends FlowLayout implements View.OnClickListener {

    private OnTagClickListener onTagClickListener;
    private OnTagCheckedListener onTagCheckedListener;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<TagItem> tags) {
        // Old tag views are dropped, so each call replaces the whole set; an empty list leaves the
        // view empty.
        removeAllViews();
        for (TagItem tag : tags) {
            TagView tagView = new TagView(getContext());
            tagView.setText(tag.getTitle());
            tagView.setChecked(tag.isChecked());
            // onClick reads the item back from the view tag, so the tag must stay this TagItem.
            tagView.setTag(tag);
            tagView.setOnClickListener(this);
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagCheckedChangedListener(OnTagCheckedListener listener) {
        onTagCheckedListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only setTags registers this listener, and always on a TagView.
        TagView tagView = (TagView) v;
        TagItem tag = (TagItem) tagView.getTag();
        // The ToggleButton has already toggled itself; its state follows the item until a
        // listener changes it.
        tagView.setChecked(tag.isChecked());
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, tag);
        } else if (onTagCheckedListener != null) {
            onTagCheckedListener.onTagCheck(tagView, tag);
        }
    }
}
