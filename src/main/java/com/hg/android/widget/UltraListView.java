/*
 * Puts a ListView with the inherited footerView as a non-selectable footer into the frame. Footer
 * clicks go to UltraListClickListener and pulls to UltraListRefreshHandler, both given this view.
 * requestMore forwards to the registered listener.
 */
package com.hg.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A pull-to-refresh frame around a ListView whose footer loads the next page when clicked.
 */
public class UltraListView extends UltraLoadFrame {
    public interface OnUltraRefreshListener {
        void onRefresh(UltraListView listView);

        void onLoadMore(UltraListView listView);
    }

    OnUltraRefreshListener refreshListener;
    ListView listView;

    public UltraListView(Context context) {
        this(context, null);
    }

    public UltraListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        footerView.setOnClickListener(new UltraListClickListener(this));
        // With isSelectable false, the list's own item click never fires for the footer. Only the
        // footer's click listener reacts.
        listView.addFooterView(footerView, null, false);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The list itself is the frame's content, so its own scroll position is what the frame
        // sees.
        mContent = listView;
        setPtrHandler(new UltraListRefreshHandler(this));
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
        // Both inherited flags are set together. One cannot be turned off without the other.
        pullRefreshEnabled = enable;
        loadMoreEnabled = enable;
    }

    @Override
    boolean requestMore() {
        // Returns false when no listener is set, and true once onLoadMore has been called.
        if (refreshListener == null) {
            return false;
        }
        refreshListener.onLoadMore(this);
        return true;
    }
}
