/*
 * Deletes the checked rows off the UI thread by passing each checked item to the host's onDelete,
 * then posts a FinishRunnable to the UI thread to close the dialog and the action mode.
 */
package com.hg.android.ldc.fragment;

import android.app.ProgressDialog;
import android.util.SparseBooleanArray;
import android.widget.Adapter;

class DeleteThread extends Thread {
  final ProgressDialog dialog;
  final SelectableListFragment host;
  final SparseBooleanArray positions;
  DeleteThread(SelectableListFragment host, SparseBooleanArray positions, ProgressDialog dialog) {
    this.host = host;
    this.positions = positions;
    this.dialog = dialog;
  }
  @Override
  public void run() {
    Adapter adapter = host.getListView().getListView().getAdapter();
    int size = positions.size();
    for (int index = 0; index < size; index ++) {
      // A row that was checked and then unchecked keeps a false entry: it is skipped.
      if (!positions.valueAt(index)) {
        continue;
      }
      // Positions are list view positions, read through the list view's own adapter so header rows
      // line up.
      int pos = positions.keyAt(index);
      Object item = adapter.getItem(pos);
      host.onDelete(item);
    }
    host.runOnUiThread(new FinishRunnable(this));
  }
}
