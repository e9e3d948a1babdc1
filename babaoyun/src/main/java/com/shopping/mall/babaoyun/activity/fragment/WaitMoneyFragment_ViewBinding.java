/*
 * Assigns the five @BindView fields of WaitMoneyFragment when ButterKnife.bind(this) runs in
 * onCreate, and nulls them on unbind. setContentView must come first so the ids exist in the
 * window.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds the title bar, the empty hint and the order list of WaitMoneyFragment (and of its subclasses).
 */
public class WaitMoneyFragment_ViewBinding implements Unbinder {

    private WaitMoneyFragment target;

    @UiThread
    public WaitMoneyFragment_ViewBinding(WaitMoneyFragment target) {
        // An activity binds against its window's decor view, which holds the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitMoneyFragment_ViewBinding(WaitMoneyFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the layout lacks the id or the view
        // has another type. The one layout set in onCreate must therefore contain all five views.
        target.include_titlebar = Utils.findRequiredViewAsType(source, R.id.include_titlebar, "field 'include_titlebar'", RelativeLayout.class);
        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_order_emity = Utils.findRequiredViewAsType(source, R.id.tv_order_emity, "field 'tv_order_emity'", TextView.class);
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitMoneyFragment target = this.target;
        // unbind works once; target is cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.include_titlebar = null;
        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.tv_order_emity = null;
        target.rv_order = null;
    }
}
