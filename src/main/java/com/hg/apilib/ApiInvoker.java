/*
 * Lazily created singleton HTTP helper built on OkHttp and Gson. Static methods build GET, POST,
 * PUT, DELETE or multipart upload requests, then run them synchronously or enqueue them, and turn
 * each outcome into a BaseResponse subclass where code 0 means success. Caught exceptions, non-2xx
 * statuses and unparsable bodies become responses built from "{}" with a code and message. Async
 * results go through dispatchResult or dispatchList, which post to the main looper only when the
 * callback implements a MainThread marker interface. The RequestConfig installed by the
 * constructor supplies timeouts and, for signed requests, extra builder changes.
 */
package com.hg.apilib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiInvoker {
    public static String LOG_TAG = "ApiInvoker";
    /**
     * When true, logRequest and logResponse write request and response details to Log.i under
     * LOG_TAG. The flag is mutable and read on each call.
     */
    public static boolean DEBUG = false;

    public static Gson getGson() {
        return getInstance().gson;
    }

    public enum HttpMethod {
        GET, POST, DELETE, PUT,
    }

    /**
     * Base of every parsed response. Gson fills error and code from the JSON keys of the same
     * names.
     */
    public static abstract class BaseResponse {

        @SerializedName("error")
        private String error;
        /**
         * Defaults to -1, so JSON without a code key still parses as a failure, because isSuccess
         * is true only for 0.
         */
        @SerializedName("code")
        private int code = -1;

        public boolean isSuccess() {
            return code == 0;
        }

        public String error() {
            return this.error;
        }

        public int code() {
            return this.code;
        }

        public void error(String error) {
            this.error = error;
        }

        public void code(int code) {
            this.code = code;
        }
    }

    /**
     * Adds the JSON url key to the base fields. ImageUploadThread collects it after each
     * successful upload.
     */
    public static class UploadResponse extends BaseResponse implements Serializable {
        @SerializedName("url")
        private String url;

        public String url() {
            return this.url;
        }

        public void url(String url) {
            this.url = url;
        }
    }

    public interface ListCallback<T extends BaseResponse> {
        void onListResult(List<T> results);
    }

    public interface ResponseCallback<T extends BaseResponse> {
        void onResult(T response);
    }

    /**
     * Marker interfaces: dispatchResult and dispatchList post results for these to mainHandler.
     * Plain callbacks run on whichever thread produced the result.
     */
    public interface MainThreadCallback<T extends BaseResponse> extends ResponseCallback<T> {}

    public interface MainThreadListCallback<T extends BaseResponse> extends ListCallback<T> {}

    /**
     * Supplies one timeout that setConfig applies to both connect and read. It also supplies a
     * builder hook that buildRequest calls only when needHmacSign is true. The default timeout is
     * 120000 ms, which is two minutes.
     */
    public static abstract class RequestConfig {
        public long getTimeoutMillis() {
            return 120000L;
        }

        public abstract void customizeRequest(Request.Builder requestBuilder);
    }

    /**
     * Set by the constructor and replaced by setConfig. buildRequest reads it on each signed
     * request.
     */
    RequestConfig config = null;

    /**
     * Timeouts are copied onto the client only here, so a config whose getTimeoutMillis changes
     * later has no effect until setConfig is called again.
     */
    public void setConfig(RequestConfig config) {
        this.config = config;
        httpClient.setConnectTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        httpClient.setReadTimeout(config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    static volatile ApiInvoker instance = null;

    /**
     * The outer check skips locking after the first creation. The check inside the lock stops two
     * racing threads from each creating an instance.
     */
    public static ApiInvoker getInstance() {
        if (instance == null) {
            synchronized (ApiInvoker.class) {
                if (instance == null) {
                    instance = new ApiInvoker();
                }
            }
        }
        return instance;
    }

    MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    Gson gson = new Gson();
    OkHttpClient httpClient = new OkHttpClient();
    MediaType binaryMediaType = MediaType.parse("application/octet-stream");

    /**
     * Bound to the main looper when the singleton is built, so anything posted from network or
     * upload threads runs on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Installs the default config before any request, giving the client 120000 ms connect and read
     * timeouts.
     */
    private ApiInvoker() {
        config = new DefaultRequestConfig(this);
        setConfig(config);
    }

    // 上传文件，自定义baseUrl
    public static <T extends BaseResponse> List<T> uploadFiles(String baseUrl, List<File> files, Class<T> clazz) {
        // Uploads in list order on the calling thread and stops after the first response whose
        // code is not 0. That response is the last element, so results can be shorter than files.
        List<T> results = new ArrayList<>();
        for (File file : files) {
            T result = executeSync(buildUploadRequest(baseUrl, file), clazz);
            results.add(result);
            if (!result.isSuccess()) {
                break;
            }
        }
        return results;
    }

    // 异步上传多个文件，自定义baseUrl
    public static <T extends BaseResponse> void uploadFilesAsync(String baseUrl, List<File> files, ListCallback<T> callback, Class<T> clazz) {
        // 所有返回结果
        List<T> results = new ArrayList<>();
        // The thread fills this same list and then passes it to dispatchList. The caller gets
        // nothing back here.
        new ListUploadThread(files, baseUrl, clazz, results, callback).start();
    }

    // 异步上传一个文件，自定义baseUrl
    public static <T extends BaseResponse> void uploadFileAsync(String baseUrl, File file, ResponseCallback<T> callback, Class<T> clazz) {
        // Enqueued on OkHttp's dispatcher. ResponseCallbackAdapter parses the reply and delivers
        // it through dispatchResult.
        enqueueCallback(buildUploadRequest(baseUrl, file), callback, clazz);
    }

    // 上传一个文件，自定义baseUrl
    public static <T extends BaseResponse> T uploadFile(String baseUrl, File file, Class<T> clazz) {
        // Blocks the calling thread. Exceptions during the call or while parsing come back as a
        // response with code -1 instead of being thrown.
        return executeSync(buildUploadRequest(baseUrl, file), clazz);
    }

    /**
     * endPath serves as the full URL once query parameters are appended. json, when non-null, is
     * sent only by POST and PUT. needHmacSign decides whether config.customizeRequest runs.
     */
    public static <T extends BaseResponse> T requestSync(HttpMethod method, String endPath, Map<String, Object> headers, Map<String, Object> queryParams, String json, Class<T> clazz, boolean needHmacSign) {
        Request request = buildRequest(method, endPath, headers, queryParams, json, needHmacSign);
        return executeSync(request, clazz);
    }

    public static <T extends BaseResponse> void requestAsync(HttpMethod method, String endPath, Map<String, Object> headers, Map<String, Object> queryParams, String json, ResponseCallback<T> callback, Class<T> clazz, boolean needHmacSign) {
        Request request = buildRequest(method, endPath, headers, queryParams, json, needHmacSign);
        enqueueCallback(request, callback, clazz);
    }

    /**
     * Builds a multipart form POST with one part named filename, which carries the file's name and
     * bytes as application/octet-stream. The config hook is not applied to uploads.
     */
    static Request buildUploadRequest(String baseUrl, File file) {
        RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("filename", file.getName(), RequestBody.create(ApiInvoker.getInstance().binaryMediaType, file))
                .build();
        return new Request.Builder().url(baseUrl).post(body).build();
    }

    private static Request buildRequest(HttpMethod method, String endPath, Map<String, Object> headers, Map<String, Object> queryParams, String json, boolean needHmacSign) {
        Request.Builder requestBuilder = new Request.Builder();
        // customizeRequest runs before the headers map is applied. addHeader appends rather than
        // replaces, so headers from both sources are sent.
        if (needHmacSign) {
            ApiInvoker.getInstance().config.customizeRequest(requestBuilder);
        }

        RequestBody body = null;
        if (json != null) {
            body = RequestBody.create(ApiInvoker.getInstance().jsonMediaType, json);
        }

        // Set Header
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                // String.valueOf turns a null map value into the text null, which is sent. Only
                // entries whose text is empty are skipped.
                String value = String.valueOf(headers.get(key));
                if (value == null || value.length() == 0) {
                    continue;
                }
                requestBuilder.addHeader(key, value);
            }
        }

        // Set Query
        if (queryParams != null && !queryParams.isEmpty()) {
            StringBuilder queryParamsBuilder = new StringBuilder();
            for (String key : queryParams.keySet()) {
                String value = String.valueOf(queryParams.get(key));
                if (value == null || value.length() == 0) {
                    continue;
                }
                // The first kept parameter starts with '?' and later ones with '&'. For example,
                // {page=2, q=a b} on /items gives /items?page=2&q=a+b in map iteration order. Keys
                // are appended without encoding.
                queryParamsBuilder.append(queryParamsBuilder.length() > 0 ? '&' : '?');
                try {
                    // If encoding throws, the raw value is appended unencoded.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                queryParamsBuilder.append(key).append('=').append(value);
            }
            endPath += queryParamsBuilder.toString();
        }

        requestBuilder.url(endPath);

        // GET and DELETE send no body even when json is given. PUT and POST pass body, which is
        // null when json is null.
        switch (method) {
            case GET: {
                requestBuilder.get();
                break;
            }
            case PUT: {
                requestBuilder.put(body);
                break;
            }
            case POST: {
                requestBuilder.post(body);
                break;
            }
            case DELETE: {
                requestBuilder.delete();
                break;
            }
        }

        Request request = requestBuilder.build();
        logRequest(request, json);
        return request;
    }

    private static <T extends BaseResponse> void enqueueCallback(Request request, ResponseCallback<T> callback, Class<T> clazz) {
        ApiInvoker.getInstance().httpClient.newCall(request).enqueue(new ResponseCallbackAdapter(clazz, callback));
    }

    /**
     * Any exception from executing or parsing becomes errorResponse, with code -1 and the
     * exception's localized message.
     */
    static <T extends BaseResponse> T executeSync(Request request, Class<T> clazz) {
        T response;
        try {
            Response originalResponse = ApiInvoker.getInstance().httpClient.newCall(request).execute();
            response = parseResponse(originalResponse, clazz);
        } catch (Exception e) {
            response = errorResponse(request, e, clazz);
        }
        return response;
    }

    <T extends BaseResponse> void dispatchResult(ResponseCallback<T> callback, T response) {
        // A null callback drops the result. Enqueued calls reach a plain callback on an OkHttp
        // worker thread.
        if (callback != null) {
            if (callback instanceof MainThreadCallback) {
                ApiInvoker.getInstance().mainHandler.post(new ResultDispatchRunnable(this, callback, response));
            } else {
                callback.onResult(response);
            }
        }
    }
    
    public <T extends BaseResponse> void dispatchList(ListCallback<T> callback, List<T> results) {
        if (callback != null) {
            if (callback instanceof MainThreadListCallback) {
                ApiInvoker.getInstance().mainHandler.post(new ListDispatchRunnable(this, callback, results));
            } else {
                callback.onListResult(results);
            }
        }
    }

    /**
     * Builds an empty instance of clazz from "{}" and then sets code -1 and the exception message.
     * If that construction throws, the stack trace is printed and null is returned.
     */
    public static <T extends BaseResponse> T errorResponse(Request request, Exception exception, Class<T> clazz) {
        T response = null;
        try {
            response = getGson().fromJson("{}", clazz);
            response.code(-1);
            response.error(exception.getLocalizedMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        logResponse(request, null, response);
        return response;
    }

    public static <T extends BaseResponse> T parseResponse(Response originalResponse, Class<T> clazz) throws IOException {
        T response = null;
        // Starts at -1, so a 2xx reply with an empty or non-JSON body ends with code -1. A non-2xx
        // reply replaces it with the HTTP status, for example 404 with its reason phrase.
        int error = -1;
        String message = null;
        String responseBody = null;
        if (originalResponse.isSuccessful()) {
            // string() reads and closes the body, so it can be read once. The non-2xx branch
            // closes the body explicitly instead.
            responseBody = originalResponse.body().string();
            if (!TextUtils.isEmpty(responseBody)) {
                try {
                    response = ApiInvoker.getInstance().gson.fromJson(responseBody, clazz);
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "response body is not json!!";
                }
            }
        } else {
            error = originalResponse.code();
            message = originalResponse.message();
            originalResponse.body().close();
        }
        // Every path that produced no parsed object gets a fallback built from "{}". For example,
        // an empty 2xx body gives code -1 with the message "unknow error -2".
        if (response == null) {
            try {
                if (TextUtils.isEmpty(message)) {
                    message = "unknow error -2";
                }
                response = getGson().fromJson("{}", clazz);
                response.code(error);
                response.error(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs the raw body text, which is null for non-2xx replies.
        logResponse(originalResponse.request(), responseBody, response);
        return response;
    }

    /**
     * Builds the message only when DEBUG is set. Header values and the JSON body are included in
     * full.
     */
    static void logRequest(Request request, String json) {
        if (DEBUG) {
            StringBuilder formatString = new StringBuilder();
            formatString.append("request " + request.method() + " " + request.urlString() + "\n");
            if (request.headers() != null && request.headers().size() > 0) {
                formatString.append("header " + request.headers().toString());
            }
            if (!TextUtils.isEmpty(json)) {
                formatString.append("body length=" + json.length() + " " + json);
            }
            Log.i(LOG_TAG, formatString.toString());
        }
    }

    /**
     * Each part is optional. The parsed object is re-serialized with the shared Gson, so the log
     * shows fields as parsed rather than as received.
     */
    static void logResponse(Request request, String responseBody, BaseResponse response) {
        if (DEBUG) {
            StringBuilder formatString = new StringBuilder();
            if (request != null) {
                formatString.append("response " + request.method() + " " + request.urlString() + "\n");
            }
            if (responseBody != null) {
                formatString.append("response body " + responseBody + "\n");
            }
            if (response != null) {
                formatString.append("response json " + ApiInvoker.getInstance().gson.toJson(response));
            }
            Log.i(LOG_TAG, formatString.toString());
        }
    }
}
