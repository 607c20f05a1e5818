/*
 * Carries one result list across threads. When run executes on the main looper, it passes the
 * stored list unchanged to the callback's onListResult.
 */
package com.hg.apilib;

import java.util.List;

/**
 * Posted to the main looper by dispatchList: hands the result list to the callback there.
 */
final class ListDispatchRunnable implements Runnable {
    final ApiInvoker invoker;
    final ApiInvoker.ListCallback callback;
    final List results;

    ListDispatchRunnable(ApiInvoker invoker, ApiInvoker.ListCallback callback, List results) {
        this.invoker = invoker;
        this.callback = callback;
        this.results = results;
    }

    @Override
    public void run() {
        callback.onListResult(results);
    }
}
