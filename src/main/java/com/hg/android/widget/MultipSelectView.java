/*
 * Lists strings as stacked TextViews. The items share one click listener, which is given this
 * view. Each item's chosen state is kept only in its View selected flag, which the drawable and
 * colour state lists use to draw it. getSelectedItems reads that flag back.
 */
package com.hg.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hg.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows text items, one view each; tapping an item toggles it. A chosen item is drawn selected.
 */
public class MultipSelectView extends LinearLayout {
    /**
     * One listener instance serves every item.
     */
    final MultiSelectClickListener clickListener = new MultiSelectClickListener(this);

    public MultipSelectView(Context context) {
        this(context, null);
    }

    public MultipSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setItems(List<String> items) {
        // Replacing the items removes the old views, so every selection is lost.
        removeAllViews();
        for (String item : items) {
            TextView view = new TextView(getContext());
            view.setText(item);
            view.setPadding(24, 16, 24, 16);
            view.setBackgroundResource(R.drawable.hg_cb_msv);
            // This getColorStateList overload, with a Theme argument, exists only from API 23.
            view.setTextColor(getResources().getColorStateList(R.color.hg_cb_msv_text, null));
            view.setOnClickListener(clickListener);
            addView(view);
        }
    }

    /**
     * Marks the item chosen or not; fromUser is true when a tap made the change.
     */
    public void setItemSelected(View item, boolean selected, boolean fromUser) {
        item.setSelected(selected);
    }

    /**
     * Results follow the child order and return the text. Two items with the same text, both
     * chosen, appear twice.
     */
    public List<String> getSelectedItems() {
        List<String> selected = new ArrayList<String>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add(((TextView) getChildAt(i)).getText().toString());
            }
        }
        return selected;
    }
}
