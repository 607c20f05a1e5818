/*
 * Click listener that flips the clicked child's selected state in MultipSelectView, passing true
 * as the third argument.
 */
package com.hg.android.widget;

import android.view.View;

class MultiSelectClickListener implements View.OnClickListener {
    final MultipSelectView view;

    MultiSelectClickListener(MultipSelectView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setItemSelected(v, !v.isSelected(), true);
    }
}
