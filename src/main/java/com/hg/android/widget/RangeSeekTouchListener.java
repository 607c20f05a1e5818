/*
 * Touch listener that feeds every event on the seek bar to the supplied GestureDetector and
 * returns its result, so an event counts as consumed only when the detector handles it.
 */
package com.hg.android.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RangeSeekTouchListener implements View.OnTouchListener {
    final RangeSeekBar seekBar;
    final GestureDetector detector;

    RangeSeekTouchListener(RangeSeekBar seekBar, GestureDetector detector) {
        this.seekBar = seekBar;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
