/*
 * Adds multi-select deletion to UltraListFragment: the list runs in modal multiple-choice mode,
 * each row view is wrapped in a SelectableItemView, and the delete action shows a blocking
 * progress dialog while a DeleteThread passes each checked item to onDelete. The wrappers show
 * selection mode only while actionMode is set.
 */
package com.hg.android.ldc.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.hg.android.jsonorm.ui.SelectableItemView;
import com.hg.android.ldc.Table;
import com.hg.android.ldc.adapter.DaoAdapter;
import com.hg.common.R;

public abstract class SelectableListFragment<T> extends UltraListFragment<T> {
  /**
   * Set by ChoiceModeCallback when the selection mode starts.
   */
  CheckBox selectAllBox;
  /**
   * Non-null only while the selection mode is open; InnerAdapter.bindView reads it.
   */
  ActionMode actionMode;

  @Override
  public void initListView() {
    super.initListView();
    initChoiceMode();
  }

  public abstract void onDelete(T object);

  @Override
  public DaoAdapter<T> createAdapter(Table<T> table) {
    return new InnerAdapter(getActivity(), table);
  }

  /**
   * Checked rows at the moment delete was pressed; reset to 0 by finishActionMode.
   */
  int checkedCount;
  private void initChoiceMode() {
    getListView().getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
    getListView().getListView().setMultiChoiceModeListener(new ChoiceModeCallback(this));
  }

  class InnerAdapter extends DaoAdapter<T> {
    public InnerAdapter(Context context, Table<T> table) {
      super(context, table);
    }

    @Override
    public View newView(Context context, T object, ViewGroup parent) {
      View view = SelectableListFragment.this.newView(context, object, parent);
      return new SelectableItemView(context, view);
    }

    @Override
    public void bindView(View view, Context context, T object, int position) {
      SelectableItemView wrapper = (SelectableItemView) view;
      SelectableListFragment.this.bindView(wrapper.contentView, context, object, position);
      wrapper.setSelectionMode(actionMode != null);
    }
  }

  public void deleteSelected(SparseBooleanArray positions) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setMessage(getString(R.string.progress_delete));
    dialog.setCanceledOnTouchOutside(false);
    // The user can't dismiss the dialog; FinishRunnable dismisses it when the thread ends.
    dialog.setCancelable(false);
    dialog.show();
    new DeleteThread(this, positions, dialog).start();
  }

  public void finishActionMode() {
    if (actionMode != null) {
      actionMode.finish();
      actionMode = null;
    }
    if (checkedCount > 0) {
      checkedCount = 0;
    }
  }
}
