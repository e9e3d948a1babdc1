/*
 * Assigns the activity's three view fields from a root view and clears them again in unbind. The
 * one-argument constructor uses the activity's window decor view as that root, so the content view
 * must already be set before it runs.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class MyfirstVipActivity_ViewBinding implements Unbinder {

    private MyfirstVipActivity target;

    @UiThread
    public MyfirstVipActivity_ViewBinding(MyfirstVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyfirstVipActivity_ViewBinding(MyfirstVipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
        target.tv_xieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyiContent, "field 'tv_xieyiContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyfirstVipActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.te_sendmessage_title = null;
            target.cartback_head = null;
            target.tv_xieyiContent = null;
        }
    }
}
