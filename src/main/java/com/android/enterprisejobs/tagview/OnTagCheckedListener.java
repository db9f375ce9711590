package com.android.enterprisejobs.tagview;

/**
 * Told when a tap asks to change a tag's checked state (only when no OnTagClickListener is set).
 */
public interface OnTagCheckedListener {
    /**
     * Gets both view and item; the checked state changes only if the listener sets it.
     */
    void onTagCheck(TagView tagView, TagItem tagItem);
}
