/*
 * Draws a horizontal range picker with two thumbs on a bar. Values map linearly onto the space
 * between half a thumb from each side: xOf turns a value into x, and valueAt turns x back into a
 * value snapped to the step. A GestureDetector behind RangeSeekTouchListener picks a thumb on
 * press and moves it during the drag. Each move clamps against the other thumb and redraws.
 */
package com.hg.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.hg.common.R;

/**
 * A bar with a low and a high thumb between min and max in steps. A press takes the nearer
 * thumb and a drag moves it to the finger; the thumbs never cross.
 */
public class RangeSeekBar extends View {
    /**
     * These mark which thumb the current press is moving. The pressed one is also drawn in the
     * pressed state.
     */
    static final int NONE = 0;
    static final int LOW = 1;
    static final int HIGH = 2;

    final int min;
    final int max;
    final int step;
    int low;
    int high;
    int thumb = NONE;
    final Drawable bar;
    final Drawable cursor;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getInt(R.styleable.RangeSeekBar_min, 0);
        max = a.getInt(R.styleable.RangeSeekBar_max, 100);
        // The step is forced to at least 1, so snapping never divides by zero.
        step = Math.max(1, a.getInt(R.styleable.RangeSeekBar_step, 1));
        a.recycle();
        // Both thumbs start at the ends, so the whole range is selected.
        low = min;
        high = max;
        bar = getResources().getDrawable(R.drawable.hg_rangeseekbar_bar, null);
        cursor = getResources().getDrawable(R.drawable.hg_rangeseekbar_cursor, null);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                float toLow = Math.abs(e.getX() - xOf(low));
                float toHigh = Math.abs(e.getX() - xOf(high));
                // On thumbs that stand together the drag's direction decides.
                thumb = toLow < toHigh ? LOW : toHigh < toLow ? HIGH : NONE;
                invalidate();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (thumb == NONE) {
                    // A drag to the right takes the high thumb, and otherwise the low one. After
                    // that, thumb stays fixed for the gesture.
                    thumb = e2.getX() > e1.getX() ? HIGH : LOW;
                }
                int value = valueAt(e2.getX());
                if (thumb == LOW) {
                    // Each thumb is clamped to the other, so low <= high always holds.
                    low = Math.min(value, high);
                } else {
                    high = Math.max(value, low);
                }
                invalidate();
                return true;
            }
        });
        setOnTouchListener(new RangeSeekTouchListener(this, detector));
    }

    public int getLowValue() {
        return low;
    }

    public int getHighValue() {
        return high;
    }

    float left() {
        // Insetting by half a thumb keeps a thumb at either end fully inside the padding.
        return getPaddingLeft() + cursor.getIntrinsicWidth() / 2f;
    }

    float right() {
        return getWidth() - getPaddingRight() - cursor.getIntrinsicWidth() / 2f;
    }

    float xOf(int value) {
        // For example, with left 20, right 220, min 0 and max 100, a value of 50 sits at 20 + 200
        // * 50 / 100 = 120. The max(1, …) stops a zero division when min equals max.
        return left() + (right() - left()) * (value - min) / Math.max(1, max - min);
    }

    /**
     * The value under x, snapped to the step and kept inside min..max.
     */
    int valueAt(float x) {
        // With the same numbers, x = 123 gives raw 51.5. With step 5, round(51.5 / 5) = 10 snaps
        // it to 50.
        float raw = min + (x - left()) * (max - min) / Math.max(1f, right() - left());
        int value = min + Math.round((raw - min) / step) * step;
        // A finger past either end is clamped to min or max.
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb's height plus vertical padding. The width comes from the
        // parent's spec.
        int height = getPaddingTop() + getPaddingBottom() + cursor.getIntrinsicHeight();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getPaddingTop() + cursor.getIntrinsicHeight() / 2;
        // The bar is a 4-pixel strip centred on the thumbs' row.
        bar.setBounds((int) left(), centerY - 2, (int) right(), centerY + 2);
        bar.draw(canvas);
        drawThumb(canvas, low, thumb == LOW, centerY);
        drawThumb(canvas, high, thumb == HIGH, centerY);
    }

    void drawThumb(Canvas canvas, int value, boolean pressed, int centerY) {
        int halfWidth = cursor.getIntrinsicWidth() / 2;
        int halfHeight = cursor.getIntrinsicHeight() / 2;
        int x = (int) xOf(value);
        cursor.setState(pressed ? PRESSED_STATE_SET : EMPTY_STATE_SET);
        cursor.setBounds(x - halfWidth, centerY - halfHeight, x + halfWidth, centerY + halfHeight);
        cursor.draw(canvas);
    }
}
