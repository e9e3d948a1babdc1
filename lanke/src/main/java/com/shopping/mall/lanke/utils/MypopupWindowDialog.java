package com.shopping.mall.lanke.utils;

import android.content.Context;
import android.view.View;

import com.shopping.mall.lanke.activity.fenyetool.MyQiandaoDialog;

/**
 * The same dialog as MyQiandaoDialog, under the name NewAddPhoneActivity uses.
 */
public class MypopupWindowDialog extends MyQiandaoDialog {

    public MypopupWindowDialog(Context context, int width, int height, View layout, int style) {
        super(context, width, height, layout, style);
    }
}
