package com.baidu.wallet.core.restframework.a;

import android.content.Context;
import android.net.Proxy;
import android.text.TextUtils;

/** The proxy of the current network, if any. */
class h {
    private final String a;
    private final int b;

    h(Context context) {
        this.a = Proxy.getHost(context);
        this.b = Proxy.getPort(context);
    }

    boolean a() {
        return !TextUtils.isEmpty(this.a);
    }

    String b() {
        return this.a;
    }

    String c() {
        return String.valueOf(this.b);
    }
}
