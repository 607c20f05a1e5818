/*
 * Tap listener for a photo view that finishes the hosting Activity on a tap. When the pager's
 * context is not itself an Activity instance, the tap does nothing.
 */
package com.hg.android.widget;

import android.app.Activity;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapFinishListener implements PhotoViewAttacher.OnViewTapListener {
    final PhotoPager.PhotoAdapter owner;

    PhotoTapFinishListener(PhotoPager.PhotoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (owner.pager.getContext() instanceof Activity) {
            ((Activity)owner.pager.getContext()).finish();
        }
    }
}
