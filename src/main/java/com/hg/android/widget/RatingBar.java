/*
 * Lays out numStars equally wide star images and keeps an integer rating. A GestureDetector, fed
 * by RatingTouchListener, turns taps and drags into setRating calls. setRating swaps each star
 * between the normal and highlight drawables by comparing its index with the rating.
 */
package com.hg.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hg.common.R;

/**
 * A row of numStars stars; a tap or a drag lights the stars up to the one under the finger.
 */
public class RatingBar extends LinearLayout {
    final GestureDetector gestureDetector;
    final int numStars;
    final int normalStar;
    final int highlightStar;
    /**
     * Zero means no star is lit. Only a setRating call changes it.
     */
    int rating = 0;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        numStars = a.getInt(R.styleable.RatingBar_numStars, 5);
        normalStar = a.getResourceId(R.styleable.RatingBar_normalStar, R.drawable.hg_rating_star_normal);
        highlightStar = a.getResourceId(R.styleable.RatingBar_highlightStar, R.drawable.hg_rating_star_highlight);
        a.recycle();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(normalStar);
            // A width of 0 with weight 1 makes every star equally wide, which the arithmetic in
            // starAt relies on.
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes the detector keep the gesture, so taps and scrolls
                // are reported.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                setRating(starAt(e.getX()));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setRating(starAt(e2.getX()));
                return true;
            }
        });
        setOnTouchListener(new RatingTouchListener(this));
    }

    /**
     * The star under x, counted from 1.
     */
    int starAt(float x) {
        // For example, width 500 with 5 stars and x = 230: 230 * 5 / 500 = 2.3, truncated to 2,
        // plus 1 gives star 3. Touches past either edge are clamped to 1 or numStars.
        int star = (int) (x * numStars / Math.max(1, getWidth())) + 1;
        return Math.max(1, Math.min(numStars, star));
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // The value is stored as given. Anything above numStars lights every star, and zero or
        // less lights none.
        this.rating = rating;
        for (int i = 0; i < numStars; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? highlightStar : normalStar);
        }
    }
}
