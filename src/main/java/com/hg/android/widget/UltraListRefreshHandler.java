/*
 * Pull-to-refresh handler for UltraListView. When the frame begins a refresh, it notifies the
 * list's refreshListener. It allows a pull only while pull refresh is enabled, the content cannot
 * scroll further up, and no load-more is running.
 */
package com.hg.android.widget;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class UltraListRefreshHandler implements PtrHandler {
    final UltraListView listView;

    UltraListRefreshHandler(UltraListView listView) {
        this.listView = listView;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // 下拉刷新列表
        if (listView.refreshListener != null) {
            // With no refreshListener set, nothing is notified.
            listView.refreshListener.onRefresh(listView);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // 是否可以下拉刷新
        return listView.pullRefreshEnabled && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && !listView.isLoadingMore();
    }
}
