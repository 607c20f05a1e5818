/*
 * Click listener that calls UltraListView.loadMore on every click of the view it is attached to.
 */
package com.hg.android.widget;

import android.view.View;

class UltraListClickListener implements View.OnClickListener {
    final UltraListView listView;

    UltraListClickListener(UltraListView ultraListView) {
        this.listView = ultraListView;
    }

    @Override
    public void onClick(View v) {
        listView.loadMore();
    }
}
