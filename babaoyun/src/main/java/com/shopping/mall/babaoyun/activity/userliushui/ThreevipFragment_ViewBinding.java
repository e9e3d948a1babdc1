/*
 * Built with the fragment and its inflated root, after which the four view fields can be used;
 * unbind sets them back to null, and only one unbind is allowed.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.babaoyun.R;

/**
 * Binds the refresh layout, the list, the empty hint and the team total for ThreevipFragment.
 */
public class ThreevipFragment_ViewBinding implements Unbinder {

    private ThreevipFragment target;

    @UiThread
    public ThreevipFragment_ViewBinding(ThreevipFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or has another
        // type, so a layout change shows up here rather than later as a null field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
        target.tv_order_emity = Utils.findRequiredViewAsType(source, R.id.tv_order_emity, "field 'tv_order_emity'", TextView.class);
        target.tv_team_sum = Utils.findRequiredViewAsType(source, R.id.tv_team_sum, "field 'tv_team_sum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreevipFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer holds the fragment.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.tv_order_emity = null;
        target.tv_team_sum = null;
    }
}
