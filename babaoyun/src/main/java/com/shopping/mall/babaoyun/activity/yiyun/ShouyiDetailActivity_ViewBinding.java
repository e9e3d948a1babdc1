/*
 * Connects five views of ShouyiDetailActivity's layout to its fields when constructed, and sets
 * them back to null in unbind. One binding instance can be unbound only once.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.babaoyun.R;

/**
 * Binds the title bar, the refresh layout, the list and the empty hint of ShouyiDetailActivity.
 */
public class ShouyiDetailActivity_ViewBinding implements Unbinder {

    private ShouyiDetailActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    @UiThread
    public ShouyiDetailActivity_ViewBinding(ShouyiDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing from source or the found view is not of the
     * given class, so a layout change shows up at bind time. The recyclerview field reads id
     * rl_vipReview, not an id named after the field.
     */
    @UiThread
    public ShouyiDetailActivity_ViewBinding(ShouyiDetailActivity target, View source) {
        this.target = target;

        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
        target.tv_emity = Utils.findRequiredViewAsType(source, R.id.tv_emity, "field 'tv_emity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouyiDetailActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references once it is unbound.
        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.tv_emity = null;
    }
}
