package com.android.enterprisejobs.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A FlowLayout child's place (x, y, set by the layout's measure pass) and its own spacing, which
 * overrides the layout's when set; newLine starts a new line before the child.
 */
public class FlowLayoutParams extends ViewGroup.LayoutParams {
    /**
     * -1 marks an unset spacing, so a child cannot ask for exactly -1; it gets the layout's
     * spacing instead.
     */
    static final int NO_SPACING = -1;

    int x;
    int y;
    int horizontalSpacing = NO_SPACING;
    int verticalSpacing = NO_SPACING;
    boolean newLine = false;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only width and height come from source; position, spacings and newLine start at their
     * defaults.
     */
    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public boolean hasHorizontalSpacing() {
        return horizontalSpacing != NO_SPACING;
    }

    public boolean hasVerticalSpacing() {
        return verticalSpacing != NO_SPACING;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
