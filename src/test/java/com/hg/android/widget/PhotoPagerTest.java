/*
 * Builds a PhotoPager over three 300x200 PNG files written to the cache directory. It checks that
 * the pager has one adapter entry per photo and lays out at least one child, and that this child
 * is a PhotoView. A tap on that page then has to close the activity.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerTest {
    @Test
    public void showsAPageForEachPhotoAndATapClosesTheScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<File> photos = new ArrayList<File>();
        for (int i = 0; i < 3; i++) {
            File file = new File(activity.getCacheDir(), "photo" + i + ".png");
            FileOutputStream out = new FileOutputStream(file);
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            photos.add(file);
        }
        PhotoPager pager = new PhotoPager(activity);
        pager.setPhotos(photos);
        activity.setContentView(pager);
        // Runs the pending layout passes so the pager creates its child pages.
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(pager.getChildCount() > 0);

        View page = pager.getChildAt(0);
        assertTrue(page instanceof PhotoView);
        // Down and up are 50 ms apart at the same point, which makes a single tap.
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // The finish is not immediate: it only shows once the main looper has run a second of
        // delayed work.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
