/*
 * Binds the four views IncomeDetailActivity uses to their layout ids and nulls them again on
 * unbind. The one-argument constructor searches the activity's window decor view. The two-argument
 * one looks up each id under the given root and stores the cast view in the activity's field.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.lanke.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    private IncomeDetailActivity target;

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is of
        // another class, naming the field in its message.
        target.rl_back=Utils.findRequiredViewAsType(source,
                R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rv_home = Utils.findRequiredViewAsType(source,
                R.id.rv_home, "field 'rv_home'", RecyclerView.class);
        target.tv_emity = Utils.findRequiredViewAsType(source,
                R.id.tv_emity, "field 'tv_emity'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeDetailActivity target = this.target;
        // A second unbind throws, because target is cleared before the activity's fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_back = null;
        target.smartRefreshLayout = null;
        target.rv_home = null;
        target.tv_emity = null;
    }
}
