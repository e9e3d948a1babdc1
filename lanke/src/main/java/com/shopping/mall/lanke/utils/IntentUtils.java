package com.shopping.mall.lanke.utils;

import android.app.Activity;
import android.content.Intent;

import com.shopping.mall.lanke.application.MyApplication;

public class IntentUtils {

    /**
     * Opens a screen from the application context (so as a new task).
     */
    public static void startActivity(Class<?> cls) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * @return the text extra of the screen's intent under key
     */
    public static String getString(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }
}
