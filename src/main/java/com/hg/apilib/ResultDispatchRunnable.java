/*
 * Carries one response across threads. When run executes on the main looper, it passes the stored
 * response unchanged to the callback's onResult.
 */
package com.hg.apilib;

/**
 * Posted to the main looper by dispatchResult: hands the response to the callback there.
 */
final class ResultDispatchRunnable implements Runnable {
    final ApiInvoker invoker;
    final ApiInvoker.ResponseCallback callback;
    final ApiInvoker.BaseResponse response;

    ResultDispatchRunnable(ApiInvoker invoker, ApiInvoker.ResponseCallback callback, ApiInvoker.BaseResponse response) {
        this.invoker = invoker;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onResult(response);
    }
}
