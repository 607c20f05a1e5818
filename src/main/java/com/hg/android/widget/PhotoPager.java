/*
 * Holds the photo files in PhotoAdapter's list and shows one full-screen PhotoView per page.
 * setPhotos replaces that list and tells the pager. Each page gets a tap listener built around the
 * adapter.
 */
package com.hg.android.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages through local photos, one zoomable PhotoView a page; a tap on a photo closes the screen.
 */
public class PhotoPager extends ViewPager {
    /**
     * The adapter owns the photo list. Only setPhotos changes it from outside.
     */
    final PhotoAdapter adapter = new PhotoAdapter(this);

    public PhotoPager(Context context) {
        this(context, null);
    }

    public PhotoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setPhotos(List<File> photos) {
        // Clearing and refilling the same list object keeps the adapter's reference valid.
        adapter.photos.clear();
        adapter.photos.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    static class PhotoAdapter extends PagerAdapter {
        final PhotoPager pager;
        final List<File> photos = new ArrayList<File>();

        PhotoAdapter(PhotoPager pager) {
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = new PhotoView(container.getContext());
            // The whole file is decoded at full size, with no sampling. A file that cannot be read
            // gives an empty page.
            view.setImageBitmap(BitmapFactory.decodeFile(photos.get(position).getAbsolutePath()));
            view.setOnViewTapListener(new PhotoTapFinishListener(this));
            // The page is added to the container here and removed in destroyItem. The view itself
            // is the page's key.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so identity is enough to match a page.
            return view == object;
        }
    }
}
