package com.shopping.mall.babaoyun.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.shopping.mall.babaoyun.application.MyApplication;

public class IntentUtils {

    /**
     * Opens a screen from the application context (so as a new task).
     */
    public static void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * The same, with the extras of bundle.
     */
    public static void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * @return the text extra of the screen's intent under key
     */
    public static String getString(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }
}
