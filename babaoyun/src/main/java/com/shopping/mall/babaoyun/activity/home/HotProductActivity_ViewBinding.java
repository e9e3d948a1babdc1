/*
 * Finds the four views that HotProductActivity marks with @BindView, assigns them to its fields,
 * and clears them on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must come before binding, as it does in the activity's onCreate.
 */
package com.shopping.mall.babaoyun.activity.home;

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

public class HotProductActivity_ViewBinding implements Unbinder {
    private HotProductActivity target;

    @UiThread
    public HotProductActivity_ViewBinding(HotProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotProductActivity_ViewBinding(HotProductActivity target, View source) {
        this.target = target;

        // The ids and field names differ for the refresh layout and the recycler view
        // (refreshLayout, rl_vipReview). Both lookups throw if the layout does not contain them.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotProductActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same four fields that the constructor set, so the activity no longer refers
        // to these views.
        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.te_sendmessage_title = null;
        target.rl_back = null;
    }
}
