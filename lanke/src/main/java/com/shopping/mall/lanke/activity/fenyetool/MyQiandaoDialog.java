package com.shopping.mall.lanke.activity.fenyetool;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Dialog around a given view, in the given style. A width or height above 0 sizes its window;
 * 0 leaves the size to the view.
 */
public class MyQiandaoDialog extends Dialog {

    public MyQiandaoDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (width > 0) {
            params.width = width;
        }
        if (height > 0) {
            params.height = height;
        }
        getWindow().setAttributes(params);
    }
}
