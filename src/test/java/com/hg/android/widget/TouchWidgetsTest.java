/*
 * Checks three touch widgets, each placed full width in a vertical LinearLayout. MultipSelectView
 * toggles items on click, RangeSeekBar moves two thumbs with step snapping and limits, and
 * RatingBar lights stars by tap or drag. drag sends a down, moves 20 ms apart and an up, all at y
 * 10, so each test works in x alone.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hg.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TouchWidgetsTest {
    Activity activity;
    LinearLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
    }

    void show(View view) {
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling lets layout run, so that getWidth returns the laid-out size.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses at the first x, moves through the others, and returns the time for the release.
     */
    static long drag(View view, float... xs) {
        long time = SystemClock.uptimeMillis();
        // Every event shares the down time, which makes them one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, xs[0], 10, 0));
        for (int i = 1; i < xs.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, MotionEvent.ACTION_MOVE, xs[i], 10, 0));
        }
        // The up comes at the last x, 20 ms after the final move; for example, three xs give
        // events at 0, 20, 40 and 60 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * xs.length, MotionEvent.ACTION_UP, xs[xs.length - 1], 10, 0));
        return time;
    }

    @Test
    public void tappingItemsTogglesThem() {
        MultipSelectView view = new MultipSelectView(activity);
        view.setItems(Arrays.asList("red", "green", "blue"));
        show(view);
        view.getChildAt(0).performClick();
        view.getChildAt(2).performClick();
        view.getChildAt(0).performClick();
        // Item 0 is toggled twice and ends unselected.
        assertEquals(Arrays.asList("blue"), view.getSelectedItems());
    }

    @Test
    public void dragMovesTheNearerThumbByStepsWithinTheOtherAndTheEnds() {
        // Attribute values are strings, read here as max 90 and step 30, so the thumbs can stop
        // only at 0, 30, 60 or 90.
        RangeSeekBar bar = new RangeSeekBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.max, "90").addAttribute(R.attr.step, "30").build());
        show(bar);
        int width = bar.getWidth();
        // Below min the thumb stays at min; the half-way value 45 snaps to the step 60.
        drag(bar, 0, -100, width / 2f);
        assertEquals(60, bar.getLowValue());
        // The high thumb reaches max, then stops at the low one.
        drag(bar, width, width + 100, 0);
        assertEquals(60, bar.getHighValue());
        // Thumbs that stand together part by the drag's direction.
        drag(bar, 0, width + 100);
        assertEquals(60, bar.getLowValue());
        assertEquals(90, bar.getHighValue());
        // Low, at 60, is now nearer to x 0, and it is dragged up to the high thumb at 90.
        drag(bar, 0, width + 100);
        assertEquals(90, bar.getLowValue());
    }

    @Test
    public void tapOrDragLightsStarsUpToTheFinger() {
        RatingBar bar = new RatingBar(activity);
        show(bar);
        float starWidth = bar.getWidth() / 5f;
        // A finger in the middle of the third star lights three stars.
        drag(bar, starWidth * 2.5f);
        assertEquals(3, bar.getRating());
        // A drag past the right edge is clamped to five stars.
        drag(bar, starWidth * 0.5f, bar.getWidth() + 50);
        assertEquals(5, bar.getRating());
    }
}
