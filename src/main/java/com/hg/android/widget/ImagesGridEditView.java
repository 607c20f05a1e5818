/*
 * Shows a three-column grid of thumbnails for a list of local image files that the caller can set,
 * read, delete from and upload. The list in images backs ThumbnailAdapter, so every change to it
 * is followed by notifyDataSetChanged. While attached, the view listens on LocalBroadcastManager
 * for the picture browser's delete action through a receiver given this view. upload passes a
 * snapshot of the list to an ImageUploadThread and leaves the grid free to change.
 */
package com.hg.android.widget;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A grid of local image files that a screen edits. The picture browser deletes one of them by a
 * broadcast that carries this grid's tag.
 */
public class ImagesGridEditView extends GridView {
    public interface OnUploadListener {
        void onUploadFinished(ImagesGridEditView view, List<String> urls, String error);
    }

    /**
     * These are static, so a change affects every grid in the process.
     */
    public static int compressWidth = 1280;
    public static int compressHeight = 1280;

    /**
     * Names this grid in the picture browser's delete broadcasts.
     */
    public final String tag = UUID.randomUUID().toString();
    final Handler handler = new Handler(Looper.getMainLooper());
    final DeleteBroadcastReceiver deleteReceiver = new DeleteBroadcastReceiver(this);
    final List<File> images = new ArrayList<File>();
    final ThumbnailAdapter adapter = new ThumbnailAdapter();

    public ImagesGridEditView(Context context) {
        this(context, null);
    }

    public ImagesGridEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setAdapter(adapter);
    }

    public List<File> getImages() {
        // Returns a copy, so the caller cannot change the grid's list without its adapter being
        // told.
        return new ArrayList<File>(images);
    }

    public void setImages(List<File> files) {
        // The caller's list is copied in, not kept. Later changes to it do not reach the grid.
        images.clear();
        images.addAll(files);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the image at index; an index outside the list changes nothing.
     */
    public void deleteImage(int index) {
        if (index >= 0 && index < images.size()) {
            images.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Compresses and uploads a copy of the current images on a worker thread; the listener gets
     * the URLs and the error on the main thread.
     */
    public void upload(String uploadUrl, OnUploadListener listener) {
        // The tag in the file name keeps two grids from writing the same cache file.
        File tempFile = new File(getContext().getCacheDir(), "upload_" + tag + ".jpg");
        // The images are passed as a copy, so deletes during an upload do not change what is sent.
        // Two new empty lists go in as well.
        new ImageUploadThread(this, new ArrayList<File>(images), tempFile, uploadUrl,
                new ArrayList(), new ArrayList<String>(), listener, this).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so the pair stays balanced. A delete
        // broadcast sent while the view is detached is missed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(deleteReceiver,
                new IntentFilter("LocalPictureBrowser.BroadcastAction_Delete"));
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(deleteReceiver);
        super.onDetachedFromWindow();
    }

    class ThumbnailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public File getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each cell is a fixed 200x200 pixels, cropped to fill.
                view.setLayoutParams(new AbsListView.LayoutParams(200, 200));
            }
            // Thumbnails need only a quarter of each side.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // For example, a 4000x3000 photo is decoded at 1000x750.
            options.inSampleSize = 4;
            // The decode runs on the UI thread for every getView. An unreadable file gives a null
            // bitmap, which leaves the cell empty.
            view.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getAbsolutePath(), options));
            return view;
        }
    }
}
