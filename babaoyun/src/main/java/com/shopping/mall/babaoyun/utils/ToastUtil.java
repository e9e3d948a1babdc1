/*
 * Shows text in a short toast on the given context; showText is only another name for makeText.
 */
package com.shopping.mall.babaoyun.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, String text) {
        makeText(context, text);
    }
}
