/*
 * Turns pull-to-refresh into loadPage(0) and load-more into loadPage with the current item count,
 * e.g. 20 rows loaded asks for the page starting at 20.
 */
package com.hg.android.ldc.fragment;

import com.hg.android.widget.UltraListView;

class RefreshListener implements UltraListView.OnUltraRefreshListener {
  final UltraListFragment fragment;
  RefreshListener(UltraListFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onRefresh(UltraListView listView) {
    fragment.loadPage(0);
  }
  @Override
  public void onLoadMore(UltraListView listView) {
    fragment.loadPage(fragment.adapter.getCount());
  }
}
