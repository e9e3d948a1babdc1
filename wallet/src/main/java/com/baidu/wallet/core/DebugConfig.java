package com.baidu.wallet.core;

import android.content.Context;

/** The debug settings of the app: the server environment ("QA", "RD", "PRELINE", ...) it runs against. */
public class DebugConfig {
    private static final String a = "wallet_debug_config";
    private static final String b = "environment";
    private final Context c;

    private DebugConfig(Context context) {
        this.c = context.getApplicationContext();
    }

    public static DebugConfig getInstance(Context context) {
        return new DebugConfig(context);
    }

    public String getEnvironment() {
        return this.c.getSharedPreferences(a, Context.MODE_PRIVATE).getString(b, null);
    }
}
