/*
 * Background thread that compresses each file into one shared temp file, uploads it with
 * ApiInvoker.uploadFile, and collects every response in results and each returned url in urls. It
 * stops at the first failed upload. It then posts an UploadResultPoster to the grid view's
 * handler, so the callback runs on that handler's thread with the URLs and the last response's
 * error.
 */
package com.hg.android.widget;

import com.hg.android.utils.ImageUtils;
import com.hg.apilib.ApiInvoker;

import java.io.File;
import java.util.List;

class ImageUploadThread extends Thread {
    final ImagesGridEditView gridView;
    final List<File> files;
    final File tempFile;
    final String uploadUrl;
    final List results;
    final List urls;
    final ImagesGridEditView.OnUploadListener callback;
    final ImagesGridEditView view;

    ImageUploadThread(ImagesGridEditView gridView, List<File> files, File tempFile, String uploadUrl, List results, List urls, ImagesGridEditView.OnUploadListener callback, ImagesGridEditView view) {
        this.gridView = gridView;
        this.files = files;
        this.tempFile = tempFile;
        this.uploadUrl = uploadUrl;
        this.results = results;
        this.urls = urls;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        ApiInvoker.UploadResponse result = null;
        // 上传所有图片
        for (File file : files) {
            // One temp path is reused for every image, so it is cleared before each compression
            // writes to it.
            tempFile.delete();
            ImageUtils.compressImage(file.getAbsolutePath(), tempFile.getAbsolutePath(), ImagesGridEditView.compressWidth, ImagesGridEditView.compressHeight);
            // 上传临时文件
            result = ApiInvoker.uploadFile(uploadUrl, tempFile, ApiInvoker.UploadResponse.class);
            results.add(result);
            if (result.isSuccess()) {
                urls.add(result.url());
            } else {
                // After a failure, urls holds only the images uploaded before it, while results
                // also ends with the failed response.
                break;
            }
        }
        if (callback != null) {
            // An empty file list leaves result null, so the error passed on is null. Otherwise it
            // is the error field of the last response handled.
            String error = result != null ? result.error() : null;
            gridView.handler.post(new UploadResultPoster(this, error));
        }
    }
}
