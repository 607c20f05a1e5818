/*
 * Calls UltraGridView.loadMore once each time the list end is reached, but only after scrolling
 * stops. onScroll records that the last item is visible, and onScrollStateChanged acts on that
 * record at idle.
 */
package com.hg.android.widget;

import android.widget.AbsListView;

class UltraGridScrollListener implements AbsListView.OnScrollListener {
    final UltraGridView gridView;
    /**
     * Set by onScroll and cleared after loadMore. For example, first 10 plus visible 5 equal to a
     * total of 15 sets it, while a total of 0 never does.
     */
    boolean scrolledToEnd;

    UltraGridScrollListener(UltraGridView gridView) {
        this.gridView = gridView;
        this.scrolledToEnd = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 判断是否滚动到底
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
            // 待滑动结束后加载
            scrolledToEnd = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrolledToEnd && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 待滑动结束后加载
            gridView.loadMore();
            // Reset so that one arrival at the end causes a single loadMore until onScroll sees
            // the end again.
            scrolledToEnd = false;
        }
    }
}
