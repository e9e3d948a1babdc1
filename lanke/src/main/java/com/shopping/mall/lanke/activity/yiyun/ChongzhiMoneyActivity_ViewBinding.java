/*
 * Connects ChongzhiMoneyActivity's five view fields to the views in its layout by id and releases
 * them again. The one-argument constructor searches the window's decor view, and each lookup
 * throws if the view is missing or has another type. unbind nulls the activity reference and every
 * field, and throws if the bindings were already cleared.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class ChongzhiMoneyActivity_ViewBinding implements Unbinder {
  private ChongzhiMoneyActivity target;

  @UiThread
  public ChongzhiMoneyActivity_ViewBinding(ChongzhiMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongzhiMoneyActivity_ViewBinding(ChongzhiMoneyActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // This RecyclerView must be bound before initViews runs, since that method sets its layout
    // manager and adapter.
    target.rv_chongzhi = Utils.findRequiredViewAsType(source, R.id.rv_chongzhi, "field 'rv_chongzhi'", RecyclerView.class);
    target.tv_selectContext = Utils.findRequiredViewAsType(source, R.id.tv_selectContext, "field 'tv_selectContext'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_sureChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_sureChongzhi, "field 'tv_sureChongzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongzhiMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.rv_chongzhi = null;
    target.tv_selectContext = null;
    target.tv_money = null;
    target.tv_sureChongzhi = null;
  }
}
