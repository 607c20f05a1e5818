/*
 * Applies the select-all box's state to every list row.
 */
package com.hg.android.ldc.fragment;

import android.view.View;
import android.widget.ListView;

class SelectAllClickListener implements View.OnClickListener {
  final ChoiceModeCallback callback;
  SelectAllClickListener (ChoiceModeCallback callback) {
    this.callback = callback;
  }
  @Override
  public void onClick(View v) {
    boolean checked = callback.host.selectAllBox.isChecked();
    ListView listView = callback.host.getListView().getListView();
    // Header and footer rows are skipped: with one of each and an adapter count of 12, rows 1 to
    // 10 are set.
    int begin = listView.getHeaderViewsCount();
    int end = listView.getAdapter().getCount() - listView.getFooterViewsCount();
    for (int i = begin; i < end; i ++) {
      listView.setItemChecked(i, checked);
    }
  }
}
