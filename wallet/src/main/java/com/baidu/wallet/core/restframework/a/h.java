/*
 * Reads the system proxy host and port once, when the object is built; a() tells whether a host is
 * set, and b() and c() return the host and port as strings.
 */
package com.baidu.wallet.core.restframework.a;

import android.content.Context;
import android.net.Proxy;
import android.text.TextUtils;

/** The proxy of the current network, if any. */
class h {
    private final String host;
    private final int port;

    h(Context context) {
        this.host = Proxy.getHost(context);
        this.port = Proxy.getPort(context);
    }

    boolean a() {
        return !TextUtils.isEmpty(this.host);
    }

    String b() {
        return this.host;
    }

    String c() {
        return String.valueOf(this.port);
    }
}
