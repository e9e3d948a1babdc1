/*
 * Binds an HTTP client to one prepared request, so that calling a() executes that request through
 * the client and hands the raw response to g.
 */
package com.baidu.wallet.core.restframework.a;

import java.io.IOException;

import org.apache.http.client.methods.HttpUriRequest;

final class f implements com.baidu.wallet.core.restframework.c.d {
    private final com.baidu.wallet.core.restframework.http.b httpClient;
    private final HttpUriRequest httpRequest;

    f(com.baidu.wallet.core.restframework.http.b httpClient, HttpUriRequest httpRequest, String paramsCharset) {
        this.httpClient = httpClient;
        this.httpRequest = httpRequest;
    }

    @Override
    public com.baidu.wallet.core.restframework.c.b a() throws IOException {
        // Each call sends the request again, and any IOException from the client reaches the
        // caller unchanged.
        return new g(this.httpClient.a(this.httpRequest));
    }
}
