/*
 * Worker thread behind uploadFilesAsync. It uploads files one at a time with executeSync, appends
 * each response to the shared results list, and stops after the first response whose code is not
 * 0. It then hands the list to dispatchList, which may post it to the main thread.
 */
package com.hg.apilib;

import java.io.File;
import java.util.List;

final class ListUploadThread extends Thread {
    final List<File> files;
    final String baseUrl;
    final Class clazz;
    final List results;
    final ApiInvoker.ListCallback callback;

    ListUploadThread(List<File> files, String baseUrl, Class clazz, List results, ApiInvoker.ListCallback callback) {
        this.files = files;
        this.baseUrl = baseUrl;
        this.clazz = clazz;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 上传所有文件
        for (File file : files) {
            // 构造请求，并上传
            ApiInvoker.BaseResponse response = ApiInvoker.executeSync(ApiInvoker.buildUploadRequest(baseUrl, file), clazz);
            results.add(response);
            // 出错了，直接跳出循环
            if (!response.isSuccess()) {
                break;
            }
        }
        // Also runs for an empty file list, delivering an empty results list.
        ApiInvoker.getInstance().dispatchList(callback, results);
    }
}
