/*
 * Looks up fourteen views of a HomeTypeActivity by resource id, assigns them to the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one, so the activity's content must already be set
 * before this object is built. The binding holds only the target reference, and unbind nulls it
 * first so that a second call can be detected.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class HomeTypeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is recognised.
     */
    private HomeTypeActivity target;

    @UiThread
    public HomeTypeActivity_ViewBinding(HomeTypeActivity target) {
        // Searching from the decor view covers the whole window, so every id below must be
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeTypeActivity_ViewBinding(HomeTypeActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw rather than leave the
        // field null.
        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.lin_search_default = Utils.findRequiredViewAsType(source, R.id.lin_search_default, "field 'lin_search_default'", LinearLayout.class);
        target.btn_sales_volume_up = Utils.findRequiredViewAsType(source, R.id.btn_sales_volume_up, "field 'btn_sales_volume_up'", Button.class);
        target.btn_sales_volume_down = Utils.findRequiredViewAsType(source, R.id.btn_sales_volume_down, "field 'btn_sales_volume_down'", Button.class);
        target.btn_type_evaluate_up = Utils.findRequiredViewAsType(source, R.id.btn_type_evaluate_up, "field 'btn_type_evaluate_up'", Button.class);
        target.btn_type_evaluate_down = Utils.findRequiredViewAsType(source, R.id.btn_type_evaluate_down, "field 'btn_type_evaluate_down'", Button.class);
        target.btn_type_price_up = Utils.findRequiredViewAsType(source, R.id.btn_type_price_up, "field 'btn_type_price_up'", Button.class);
        target.btn_type_price_down = Utils.findRequiredViewAsType(source, R.id.btn_type_price_down, "field 'btn_type_price_down'", Button.class);
        // The field and the id differ here: recyclerview is filled from grid_recycler, so renaming
        // either one means changing this line too.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.grid_recycler, "field 'recyclerview'", RecyclerView.class);
        target.tv_emityContent = Utils.findRequiredViewAsType(source, R.id.tv_emityContent, "field 'tv_emityContent'", TextView.class);
        target.btn_sort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btn_sort'", Button.class);
        target.tv_emtiyproduct = Utils.findRequiredViewAsType(source, R.id.tv_emtiyproduct, "field 'tv_emtiyproduct'", TextView.class);
        // The field mSwipeRefreshLayout comes from id swipeRefreshLayout_home and must be the
        // support-library SwipeRefreshLayout class.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_home, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTypeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added above needs a
        // matching line in this list.
        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.lin_search_default = null;
        target.btn_sales_volume_up = null;
        target.btn_sales_volume_down = null;
        target.btn_type_evaluate_up = null;
        target.btn_type_evaluate_down = null;
        target.btn_type_price_up = null;
        target.btn_type_price_down = null;
        target.recyclerview = null;
        target.tv_emityContent = null;
        target.btn_sort = null;
        target.tv_emtiyproduct = null;
        target.mSwipeRefreshLayout = null;
    }
}
