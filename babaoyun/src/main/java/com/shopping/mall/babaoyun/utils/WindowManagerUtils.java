/*
 * Fills a fresh DisplayMetrics from the activity's default display and returns only its
 * heightPixels; nothing is cached between calls.
 */
package com.shopping.mall.babaoyun.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class WindowManagerUtils {

    /**
     * @return the screen height in pixels
     */
    public static int getHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
