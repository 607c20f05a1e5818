/*
 * Click listener that calls UltraGridView.loadMore on every click of the view it is attached to.
 */
package com.hg.android.widget;

import android.view.View;

class UltraGridClickListener implements View.OnClickListener {
    final UltraGridView gridView;

    UltraGridClickListener(UltraGridView ultraGridView) {
        this.gridView = ultraGridView;
    }

    @Override
    public void onClick(View v) {
        gridView.loadMore();
    }
}
