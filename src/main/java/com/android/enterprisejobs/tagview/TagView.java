/*
 * Toggle button with its on and off labels cleared, so changing the checked state does not replace
 * its text, and with a lock set by setCheckEnable(false) that keeps it unchecked.
 */
package com.android.enterprisejobs.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TagView extends ToggleButton {

  // false until setCheckEnable(false): the parent constructor calls setChecked before any field
  // initializer of this class has run
  private boolean checkDisabled;

  public TagView(Context context) {
    super(context);
    resetText();
  }

  public TagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    resetText();
  }

  public TagView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    resetText();
  }

  private void resetText() {
    setTextOn(null);
    setTextOff(null);
    setText("");
  }

  public void setCheckEnable(boolean enabled) {
    checkDisabled = !enabled;
    if (checkDisabled) {
      // Goes to super because the override below now ignores every call.
      super.setChecked(false);
    }
  }

  @Override public void setChecked(boolean checked) {
    // Also covers toggle(), which routes through setChecked.
    if (!checkDisabled) {
      super.setChecked(checked);
    }
  }
}
