/*
 * Puts a list row's content beside a check box that appears only in selection mode. The list's
 * checked state, and any toggle, is stored in the box. The box never takes touches itself.
 */
package com.hg.android.jsonorm.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Wraps a list row with a check box that shows in selection mode. The list's checked state of the
 * row reaches the box through Checkable.
 */
public class SelectableItemView extends LinearLayout implements Checkable {
  public View contentView;
  CheckBox checkBox;

  public SelectableItemView(Context context, View content) {
    super(context);
    setOrientation(HORIZONTAL);
    checkBox = new CheckBox(context);
    // The row takes the clicks, so the box only shows the state.
    checkBox.setClickable(false);
    checkBox.setFocusable(false);
    // Hidden until setSelectionMode(true) is called, so a new row shows only its content.
    checkBox.setVisibility(GONE);
    addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    contentView = content;
    // A width of 0 with weight 1 makes the content take all the width the box leaves. When the box
    // is GONE, that is the whole row.
    addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
  }

  public void setSelectionMode(boolean selectionMode) {
    checkBox.setVisibility(selectionMode ? VISIBLE : GONE);
  }

  /**
   * isChecked and toggle also use this box, so the row's checked state is the box's state whether
   * or not the box is visible.
   */
  @Override
  public void setChecked(boolean checked) {
    checkBox.setChecked(checked);
  }

  @Override
  public boolean isChecked() {
    return checkBox.isChecked();
  }

  @Override
  public void toggle() {
    checkBox.toggle();
  }
}
