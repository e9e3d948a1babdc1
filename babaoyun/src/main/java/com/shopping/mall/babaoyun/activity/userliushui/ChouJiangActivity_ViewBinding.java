/*
 * Finds four views of the ChouJiangActivity layout by resource id, casts each to its widget type
 * and stores it in the activity's fields. unbind later clears those fields and the held target,
 * and works only once per binding.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class ChouJiangActivity_ViewBinding implements Unbinder {
    private ChouJiangActivity target;

    @UiThread
    public ChouJiangActivity_ViewBinding(ChouJiangActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChouJiangActivity_ViewBinding(ChouJiangActivity target, View source) {
        this.target = target;

        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.btn_view_top_send = Utils.findRequiredViewAsType(source, R.id.btn_view_top_send, "field 'btn_view_top_send'", Button.class);
        target.wv_h5 = Utils.findRequiredViewAsType(source, R.id.wv_h5, "field 'wv_h5'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChouJiangActivity target = this.target;
        // A second unbind call throws here, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.btn_view_top_send = null;
        target.wv_h5 = null;
    }
}
