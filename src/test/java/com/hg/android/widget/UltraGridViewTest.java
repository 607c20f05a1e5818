/*
 * Puts an UltraGridView with 60 items in two columns into an activity and records each listener
 * call in calls. pump is also used by SelectableListFragmentTest. It advances the clock 10 ms
 * before each main-looper task, runs at most 2000 tasks (20 seconds of clock) and stops early once
 * the looper is idle.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UltraGridViewTest {
    UltraGridView view;
    final List<String> calls = new ArrayList<String>();

    /**
     * Runs the main looper a task at a time while the clock moves on, so that scroll animations
     * end.
     */
    public static void pump() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 2000-task cap keeps a looper that never goes idle from hanging the test.
        for (int i = 0; i < 2000 && !looper.isIdle(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            looper.runOneTask();
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new UltraGridView(activity);
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            items.add("item " + i);
        }
        view.getGridView().setNumColumns(2);
        view.getGridView().setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
        view.setOnUltraRefreshListener(new UltraGridView.OnUltraRefreshListener() {
            @Override
            public void onRefresh(UltraGridView gridView) {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore(UltraGridView gridView) {
                calls.add("more");
            }
        });
        activity.setContentView(view);
        pump();
    }

    @Test
    public void pullAsksForARefresh() {
        // autoRefresh alone leads to onRefresh once the looper runs; no touch is needed.
        view.autoRefresh();
        pump();
        assertEquals("[refresh]", calls.toString());
    }

    @Test
    public void scrollingToTheEndLoadsMoreOnceUntilThePageArrives() {
        // Position 59 is the last item, and reaching the end triggers loadMore.
        view.getGridView().smoothScrollToPosition(59);
        pump();
        assertEquals("[more]", calls.toString());
        // The click is ignored because loadingMore is still true.
        view.footerView.performClick();
        assertEquals("[more]", calls.toString());

        // Clears loadingMore and keeps hasMore, so the next click asks for another page.
        view.onLoadFinished(true);
        view.footerView.performClick();
        assertEquals("[more, more]", calls.toString());
    }
}
