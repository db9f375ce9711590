package com.android.enterprisejobs.tagview;

/**
 * Told when the user taps a tag of a TagListView.
 */
public interface OnTagClickListener {
    /**
     * When set, it takes every tap and the OnTagCheckedListener is skipped.
     */
    void onTagClick(TagView tagView, TagItem tagItem);
}
