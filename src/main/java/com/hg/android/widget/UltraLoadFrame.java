/*
 * A pull-to-refresh frame that also tracks load-more state, so that only one page request is in
 * flight at a time. loadMore sets loadingMore, updates the footer and asks the subclass's
 * requestMore for the next page. onLoadFinished clears that flag, stores whether more pages
 * remain, and ends a pull refresh if one is showing. The footer text always comes from the two
 * flags loadingMore and hasMore through updateFooter, so any change to either flag must be
 * followed by a call to it.
 */
package com.hg.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.hg.common.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * What UltraListView and UltraGridView share: a pull-to-refresh frame with a load-more footer
 * that asks for one page at a time.
 */
abstract class UltraLoadFrame extends PtrClassicFrameLayout {
    boolean pullRefreshEnabled = true;
    boolean loadMoreEnabled = true;
    /**
     * True from a successful loadMore until onLoadFinished, or until requestMore reports that it
     * has no listener. While it is set, loadMore returns at once.
     */
    boolean loadingMore = false;
    boolean hasMore = true;
    final TextView footerView;

    UltraLoadFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new TextView(context);
        footerView.setPadding(0, 30, 0, 30);
        footerView.setGravity(Gravity.CENTER);
        // Called here so that a new frame already shows the click-for-more text, because hasMore
        // starts true and loadingMore starts false.
        updateFooter();
    }

    /**
     * Tells the listener to load the next page; false when there is no listener.
     */
    abstract boolean requestMore();

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Asks the listener for the next page once; later calls wait until onLoadFinished.
     */
    public void loadMore() {
        // Each guard makes the call a no-op: load-more is disabled, a page is already loading, or
        // the last page has been reached.
        if (!loadMoreEnabled || loadingMore || !hasMore) {
            return;
        }
        // The flag is set before requestMore, so a loadMore call made from inside the listener
        // returns early instead of asking twice.
        loadingMore = true;
        updateFooter();
        // With no listener, nothing will ever call onLoadFinished. The flag is therefore rolled
        // back, or every later loadMore would be blocked.
        if (!requestMore()) {
            loadingMore = false;
            updateFooter();
        }
    }

    /**
     * The page loader calls this when its page arrived: ends the refresh or the load-more, and
     * says whether more pages remain.
     */
    public void onLoadFinished(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        // One callback ends both kinds of load. refreshComplete runs only while a pull refresh is
        // showing.
        if (isRefreshing()) {
            refreshComplete();
        }
        updateFooter();
    }

    void updateFooter() {
        // loadingMore takes precedence over hasMore: with loadingMore true and hasMore false, the
        // footer still shows the loading text.
        footerView.setText(loadingMore ? R.string.hg_ultra_more_loading
                : hasMore ? R.string.hg_ultra_more_click : R.string.hg_ultra_more_nodata);
    }
}
