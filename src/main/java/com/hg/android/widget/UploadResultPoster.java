/*
 * Runnable posted by ImageUploadThread that calls the thread's upload callback with its view, its
 * collected URLs and the given error, on the thread of the handler that runs it.
 */
package com.hg.android.widget;

class UploadResultPoster implements Runnable {
    final ImageUploadThread uploadThread;
    final String error;

    UploadResultPoster(ImageUploadThread uploadThread, String error) {
        this.uploadThread = uploadThread;
        this.error = error;
    }

    @Override
    public void run() {
        uploadThread.callback.onUploadFinished(uploadThread.view, uploadThread.urls, error);
    }
}
