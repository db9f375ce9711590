package com.android.enterprisejobs;

/**
 * Attribute sets read by custom views. FlowLayout reads by index: 0 horizontalSpacing,
 * 1 verticalSpacing, 2 orientation, 3 debugDraw (res/values/attrs.xml).
 */
public final class StyleableIds {
    public static final int[] FlowLayout = R.styleable.FlowLayout;
}
