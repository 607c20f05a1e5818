/*
 * Drives the list's multi-select action mode for SelectableListFragment: it records the mode on
 * the host, puts in a title with a select-all checkbox and a delete menu, keeps that box in step
 * with the checked rows, and hands the checked positions to deleteSelected.
 */
package com.hg.android.ldc.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import com.hg.common.R;

class ChoiceModeCallback implements AbsListView.MultiChoiceModeListener {
  final SelectableListFragment host;
  ChoiceModeCallback(SelectableListFragment host) {
    this.host = host;
  }
  @Override
  public void onItemCheckedStateChanged(ActionMode mode, int position,
      long id, boolean checked) {
    if (host.selectAllBox != null) {
      final int checkedCount = host.getListView().getListView()
          .getCheckedItemCount();
      host.selectAllBox.setText(host.getString(R.string.hg_select_count_fmt,
          checkedCount));
      // Any uncheck clears the box; a check sets it only when every adapter item is checked, e.g.
      // 5 of 5.
      if (!checked) {
        host.selectAllBox.setChecked(false);
      } else {
        host.selectAllBox.setChecked(host.adapter.getCount() == checkedCount);
      }
    }
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    host.actionMode = mode;
    // Loading stays off while the mode lasts and is turned back on in onDestroyActionMode.
    host.getListView().setEnableLoad(false);

    View titleView = View.inflate(host.getActivity(),
        R.layout.hg_action_mode_multip_title, null);
    mode.setCustomView(titleView);
    host.selectAllBox = titleView.findViewById(R.id.checkbox);

    host.selectAllBox.setOnClickListener(new SelectAllClickListener(this));
    host.getActivity().getMenuInflater().inflate(R.menu.hg_mode_multip_delete, menu);
    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    if (item.getItemId() == R.id.action_delete) {
      //delete
      host.checkedCount = host.getListView().getListView().getCheckedItemCount();
      host.deleteSelected(host.getListView().getListView().getCheckedItemPositions());
      return true;
    }
    return false;
  }
  @Override
  public void onDestroyActionMode(ActionMode mode) {
    host.actionMode = null;
    // Redraws the rows so bindView sees actionMode as null and leaves selection mode.
    host.adapter.notifyDataSetChanged();
    host.getListView().setEnableLoad(true);
  }
}
