package com.hg.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import com.hg.common.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A pull-to-refresh frame around a ListView whose footer loads the next page when clicked.
 */
public class UltraListView extends PtrClassicFrameLayout {
    public interface OnUltraRefreshListener {
        void onRefresh(UltraListView listView);

        void onLoadMore(UltraListView listView);
    }

    OnUltraRefreshListener refreshListener;
    boolean pullRefreshEnabled = true;
    boolean loadMoreEnabled = true;
    boolean loadingMore = false;
    boolean hasMore = true;
    ListView listView;
    TextView footerView;

    public UltraListView(Context context) {
        this(context, null);
    }

    public UltraListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        footerView = new TextView(context);
        footerView.setPadding(0, 30, 0, 30);
        footerView.setGravity(android.view.Gravity.CENTER);
        footerView.setOnClickListener(new UltraListClickListener(this));
        listView.addFooterView(footerView, null, false);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContent = listView;
        setPtrHandler(new UltraListRefreshHandler(this));
        updateFooter();
    }

    public void setOnUltraRefreshListener(OnUltraRefreshListener listener) {
        this.refreshListener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Turns pull-to-refresh and load-more off or on.
     */
    public void setEnableLoad(boolean enable) {
        pullRefreshEnabled = enable;
        loadMoreEnabled = enable;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Asks the listener for the next page once; later calls wait until onLoadFinished.
     */
    public void loadMore() {
        if (!loadMoreEnabled || loadingMore || !hasMore || refreshListener == null) {
            return;
        }
        loadingMore = true;
        updateFooter();
        refreshListener.onLoadMore(this);
    }

    /**
     * The page loader calls this when its page arrived: ends the refresh or the load-more, and
     * says whether more pages remain.
     */
    public void onLoadFinished(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        if (isRefreshing()) {
            refreshComplete();
        }
        updateFooter();
    }

    void updateFooter() {
        footerView.setText(loadingMore ? R.string.hg_ultra_more_loading
                : hasMore ? R.string.hg_ultra_more_click : R.string.hg_ultra_more_nodata);
    }
}
