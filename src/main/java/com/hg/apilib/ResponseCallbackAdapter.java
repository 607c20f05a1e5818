/*
 * Bridges OkHttp's Callback to ApiInvoker.ResponseCallback. Replies that arrive are parsed with
 * parseResponse, and transport failures become errorResponse objects. Both paths end in
 * dispatchResult, so the callback receives a BaseResponse instead of an exception or a raw
 * Response.
 */
package com.hg.apilib;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

final class ResponseCallbackAdapter implements Callback {
    final Class clazz;
    final ApiInvoker.ResponseCallback callback;

    ResponseCallbackAdapter(Class clazz, ApiInvoker.ResponseCallback callback) {
        this.clazz = clazz;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response originalResponse) throws IOException {
        // A body that can't be read becomes an error response, as in executeSync.
        ApiInvoker.BaseResponse response;
        try {
            // Non-2xx statuses arrive here rather than in onFailure, and parseResponse gives them
            // the HTTP status as their code.
            response = ApiInvoker.parseResponse(originalResponse, clazz);
        } catch (IOException e) {
            response = ApiInvoker.errorResponse(originalResponse.request(), e, clazz);
        }
        ApiInvoker.getInstance().dispatchResult(callback, response);
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // OkHttp calls this when no reply was received, such as on a connection failure or
        // timeout. The response carries code -1 and the exception message.
        ApiInvoker.BaseResponse response = ApiInvoker.errorResponse(request, e, clazz);
        ApiInvoker.getInstance().dispatchResult(callback, response);
    }

}
