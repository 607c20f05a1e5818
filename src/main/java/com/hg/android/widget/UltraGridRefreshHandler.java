/*
 * Pull-to-refresh handler for UltraGridView. When the frame begins a refresh, it notifies the
 * grid's refreshListener. It allows a pull only while pull refresh is enabled, the content cannot
 * scroll further up, and no load-more is in progress.
 */
package com.hg.android.widget;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class UltraGridRefreshHandler implements PtrHandler {
    final UltraGridView gridView;

    UltraGridRefreshHandler(UltraGridView ultraGridView) {
        this.gridView = ultraGridView;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // 下拉刷新
        if (gridView.refreshListener != null) {
            // With no refreshListener set, nothing is notified.
            gridView.refreshListener.onRefresh(gridView);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // 是否可以下拉刷新
        return gridView.pullRefreshEnabled && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && !gridView.isLoadingMore();
    }
}
