/*
 * Assigns VipShouhoufragment's two list views from its inflated view when ButterKnife.bind(this,
 * v) runs, and clears them again on unbind.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds the empty hint and the order list of VipShouhoufragment (and of NormalShouhoufragment).
 */
public class VipShouhoufragment_ViewBinding implements Unbinder {

    private VipShouhoufragment target;

    @UiThread
    public VipShouhoufragment_ViewBinding(VipShouhoufragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, and the quoted field name goes into that error.
        target.tv_order_emity = Utils.findRequiredViewAsType(source, R.id.tv_order_emity, "field 'tv_order_emity'", TextView.class);
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipShouhoufragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_order_emity = null;
        target.rv_order = null;
    }
}
