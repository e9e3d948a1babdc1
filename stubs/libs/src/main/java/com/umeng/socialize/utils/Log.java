package com.umeng.socialize.utils;

/** Stand-in for the UMeng share SDK's Log (com.umeng.socialize.utils), not served: writes to android.util.Log. */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
