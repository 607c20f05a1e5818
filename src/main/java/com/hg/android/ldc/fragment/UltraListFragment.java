/*
 * Base fragment for a paged list backed by a table through DaoAdapter. Subclasses supply row
 * views, binding and page loading, and must call setup instead of letting onActivityCreated run,
 * because that override throws. setup finds the list view, installs the refresh listener, creates
 * the adapter and starts its loader; onDestroyView destroys the adapter.
 */
package com.hg.android.ldc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hg.android.app.BaseFragment;
import com.hg.android.ldc.Table;
import com.hg.android.ldc.adapter.DaoAdapter;
import com.hg.android.widget.UltraListView;
import com.hg.common_v4.R;

public abstract class UltraListFragment<T> extends BaseFragment {
  public abstract View newView(Context context, T object, ViewGroup parent);
  public abstract void bindView(View view, Context context, T object, int position);
  public abstract void loadPage(int next);

  protected DaoAdapter<T> adapter;

  protected UltraListView listView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.hg_ultra_listview, null);
  }

  public void initListView() {
    listView = (UltraListView) findViewById(R.id.listView);
    listView.setOnUltraRefreshListener(new RefreshListener(this));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Subclasses must override this without calling super and call setup, which reaches the base
    // onActivityCreated directly.
    throw new RuntimeException("please call onActivityCreated(savedInstanceState, persistable)");
  }

  public void setup(@Nullable Bundle savedInstanceState, Table<T> table) {
    // Calls BaseFragment's onActivityCreated, skipping this class's throwing override.
    super.onActivityCreated(savedInstanceState);
    // The list view must exist before the adapter is created and attached, so initListView runs
    // first.
    initListView();
    adapter = createAdapter(table);
    getListView().getListView().setAdapter(adapter);
    adapter.initLoader(getLoaderManager());
  }

  public DaoAdapter<T> createAdapter(Table<T> table) {
    return new FragmentAdapter(getActivity(), table);
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (adapter != null) {
      adapter.destroy();
      adapter = null;
    }
  }

  public UltraListView getListView() {
    return listView;
  }

  class FragmentAdapter extends DaoAdapter<T> {
    public FragmentAdapter(Context context, Table<T> table) {
      super(context, table);
    }

    @Override
    public View newView(Context context, T object, ViewGroup parent) {
      return UltraListFragment.this.newView(context, object, parent);
    }

    @Override
    public void bindView(View view, Context context, T object, int position) {
      UltraListFragment.this.bindView(view, context, object, position);
    }
  }
}
