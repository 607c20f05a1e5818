/*
 * Wraps a GridView and the inherited footerView in a vertical layout and installs it as the
 * frame's content. Scroll events go to UltraGridScrollListener, footer clicks to
 * UltraGridClickListener and pull-to-refresh to UltraGridRefreshHandler. Each of these is given
 * this view, and requestMore forwards to the registered listener's onLoadMore.
 */
package com.hg.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * A pull-to-refresh frame around a GridView with a load-more footer below it. Scrolling to the
 * end of the grid, or a click on the footer, loads the next page.
 */
public class UltraGridView extends UltraLoadFrame {
    public interface OnUltraRefreshListener {
        void onRefresh(UltraGridView gridView);

        void onLoadMore(UltraGridView gridView);
    }

    /**
     * While this is null, requestMore reports false and nothing is loaded.
     */
    OnUltraRefreshListener refreshListener;
    GridView gridView;

    public UltraGridView(Context context) {
        this(context, null);
    }

    public UltraGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new GridView(context);
        gridView.setOnScrollListener(new UltraGridScrollListener(this));
        footerView.setOnClickListener(new UltraGridClickListener(this));
        // The frame may pull its content down only while the grid is at its top.
        LinearLayout content = new LinearLayout(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                return gridView.canScrollVertically(direction);
            }
        };
        content.setOrientation(LinearLayout.VERTICAL);
        // Weight 1 with height 0 lets the grid fill the space above the footer.
        content.addView(gridView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(footerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The frame's content is the wrapper, not the grid. The canScrollVertically override above
        // is what passes the grid's scroll position on.
        mContent = content;
        setPtrHandler(new UltraGridRefreshHandler(this));
    }

    public void setOnUltraRefreshListener(OnUltraRefreshListener listener) {
        this.refreshListener = listener;
    }

    public GridView getGridView() {
        return gridView;
    }

    @Override
    boolean requestMore() {
        // Returns false when there is no listener, and true after onLoadMore has been called.
        if (refreshListener == null) {
            return false;
        }
        refreshListener.onLoadMore(this);
        return true;
    }
}
