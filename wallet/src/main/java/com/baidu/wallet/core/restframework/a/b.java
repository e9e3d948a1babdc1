/*
 * Configures an HTTP client, extending http.b, from the proxy settings of an h. It sets 60-second
 * connect and read timeouts, an 8 KB socket buffer and an optional user agent, and turns off the
 * Expect: 100-continue handshake.
 */
package com.baidu.wallet.core.restframework.a;

import android.content.Context;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class b extends com.baidu.wallet.core.restframework.http.b {
    private static final String TAG = b.class.getSimpleName();
    /**
     * Serves as the not-yet-closed flag: a() shuts the connection manager down only while this is
     * non-null and then clears it, so a second a() does nothing.
     */
    private RuntimeException leakedException = new IllegalStateException("ProxyHttpClient created and never closed");
    private final boolean hasProxy;
    private final String proxyHost;
    private final String proxyPort;

    public b(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    public b(Context context, String userAgent, h n) {
        if (n == null) {
            n = new h(context);
        }
        this.hasProxy = n.a();
        this.proxyHost = n.b();
        this.proxyPort = n.c();
        // A proxy is set only for a non-empty host; a null or non-numeric port makes
        // Integer.valueOf throw, which is printed, and the client then runs with no proxy.
        if (!(this.proxyHost == null || this.proxyHost.length() <= 0)) {
            try {
                getParams().setParameter("http.route.default-proxy", new HttpHost(this.proxyHost, Integer.valueOf(this.proxyPort).intValue()));
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        HttpConnectionParams.setConnectionTimeout(getParams(), 60000);
        HttpConnectionParams.setSoTimeout(getParams(), 60000);
        HttpConnectionParams.setSocketBufferSize(getParams(), 8192);
        if (!TextUtils.isEmpty(userAgent)) {
            HttpProtocolParams.setUserAgent(getParams(), userAgent);
        }
    }

    /**
     * A NullPointerException from execute is rethrown as ClientProtocolException, so callers only
     * need to handle IOException.
     */
    @Override
    public HttpResponse a(HttpUriRequest request) throws ClientProtocolException, IOException {
        try {
            return execute(request);
        } catch (NullPointerException e) {
            throw new ClientProtocolException(e);
        }
    }

    @Override
    public void a() {
        if (this.leakedException != null) {
            getConnectionManager().shutdown();
            this.leakedException = null;
        }
    }

    /**
     * With Expect: 100-continue off, a POST sends its body at once instead of waiting for the
     * server's 100 reply.
     */
    @Override
    protected HttpParams createHttpParams() {
        HttpParams params = super.createHttpParams();
        HttpProtocolParams.setUseExpectContinue(params, false);
        return params;
    }
}
