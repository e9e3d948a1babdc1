package com.shopping.mall.lanke.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.yolanda.nohttp.NoHttp;

/**
 * The app's Application: starts NoHttp and keeps the application context for the helpers that
 * are not handed one.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NoHttp.initialize(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 获取版本名称
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
