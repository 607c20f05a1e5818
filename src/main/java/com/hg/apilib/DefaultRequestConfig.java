/*
 * Config installed by ApiInvoker's constructor. It keeps the inherited 120000 ms timeout and
 * leaves signed requests unchanged.
 */
package com.hg.apilib;

import com.squareup.okhttp.Request;

class DefaultRequestConfig extends ApiInvoker.RequestConfig {
    final ApiInvoker invoker;

    DefaultRequestConfig(ApiInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public void customizeRequest(Request.Builder requestBuilder) { }
}
