/*
 * Called with the wheel and its old and new current-item indices.
 */
package com.android.enterprisejobs.views.widget;

public interface OnWheelChangedListener {
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
