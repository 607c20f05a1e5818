/*
 * Touch listener that routes events to the RatingBar's gestureDetector field, read afresh on each
 * touch, and reports whether the detector consumed them.
 */
package com.hg.android.widget;

import android.view.MotionEvent;
import android.view.View;

class RatingTouchListener implements View.OnTouchListener {
    final RatingBar ratingBar;

    RatingTouchListener(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return ratingBar.gestureDetector.onTouchEvent(event);
    }
}
