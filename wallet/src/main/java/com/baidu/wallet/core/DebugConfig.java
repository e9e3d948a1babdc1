package com.baidu.wallet.core;

import android.content.Context;

/** The debug settings of the app: the server environment ("QA", "RD", "PRELINE", ...) it runs against. */
public class DebugConfig {
    private static final String PREFS_NAME = "wallet_debug_config";
    private static final String KEY_ENVIRONMENT = "environment";
    private final Context context;

    private DebugConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DebugConfig getInstance(Context context) {
        return new DebugConfig(context);
    }

    public String getEnvironment() {
        return this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_ENVIRONMENT, null);
    }
}
