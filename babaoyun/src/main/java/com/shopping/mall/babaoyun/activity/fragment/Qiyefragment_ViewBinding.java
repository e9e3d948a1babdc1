/*
 * Wires the empty hint and the video list into Qiyefragment's fields and clears them again on
 * unbind.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Binds the empty hint and the video list of Qiyefragment (and of its subclasses).
 */
public class Qiyefragment_ViewBinding implements Unbinder {

    private Qiyefragment target;

    @UiThread
    public Qiyefragment_ViewBinding(Qiyefragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the layout has no view with that id
        // or the view has the wrong type.
        target.tv_order_emity = Utils.findRequiredViewAsType(source, R.id.tv_order_emity, "field 'tv_order_emity'", TextView.class);
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Qiyefragment target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_order_emity = null;
        target.rv_order = null;
    }
}
