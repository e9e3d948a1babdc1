package com.shopping.mall.babaoyun.utils;

import android.content.Context;

/**
 * The one loading dialog of the Retrofit requests: showDialog opens it (closing one still open),
 * dismiss closes it.
 */
public class DialogUtils {

    private static WaitDialog dialog;

    public static void showDialog(Context context, String message) {
        dismiss();
        dialog = new WaitDialog(context, message);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
