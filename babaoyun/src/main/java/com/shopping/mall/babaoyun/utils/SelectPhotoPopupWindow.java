/*
 * Builds its three rows in code rather than from a layout, each a centered TextView made by item;
 * the constructor wires the clicks, and showPopupWindow pins the sheet to the bottom of the
 * activity's window. The listener is held only by the click handlers, and the context must be an
 * Activity for showing to work.
 */
package com.shopping.mall.babaoyun.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom sheet with 拍照 / 从相册选择 / 取消; the first two close it and tell the listener.
 */
public class SelectPhotoPopupWindow extends PopupWindow {

    public interface SelectPhotoPopupWindowListener {
        void onClickCameraPhoto();

        void onClickAlbumPhoto();
    }

    private final Context context;

    public SelectPhotoPopupWindow(Context context, final SelectPhotoPopupWindowListener listener) {
        // Full screen width, with the height of its rows.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(item("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the sheet is already gone when the listener opens the camera
                // or the album.
                dismiss();
                listener.onClickCameraPhoto();
            }
        }));
        content.addView(item("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClickAlbumPhoto();
            }
        }));
        content.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(content);
        // Being focusable, plus outside touch and a background drawable, lets a tap outside or the
        // back key close the sheet.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView item(String text, View.OnClickListener onClick) {
        TextView item = new TextView(context);
        // Converts 14 dp to pixels, e.g. 42 at density 3.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        item.setText(text);
        item.setOnClickListener(onClick);
        return item;
    }

    public void showPopupWindow() {
        // Casting context throws ClassCastException if it is not an Activity.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
