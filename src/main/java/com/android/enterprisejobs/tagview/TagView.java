package com.android.enterprisejobs.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TagView extends ToggleButton {

  private boolean checkEnabled = true;

  public TagView(Context context) {
    super(context);
    resetText();
  }

  public TagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    resetText();
  }

  public TagView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, 0);
    resetText();
  }

  private void resetText() {
    setTextOn(null);
    setTextOff(null);
    setText("");
  }

  public void setCheckEnable(boolean enabled) {
    checkEnabled = enabled;
    if (!checkEnabled) {
      super.setChecked(false);
    }
  }

  @Override public void setChecked(boolean checked) {
    if (checkEnabled) {
      super.setChecked(checked);
    }
  }
}
