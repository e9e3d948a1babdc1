/*
 * Puts the five views of ChongzhiMoneyActivity's layout into the activity's fields, and nulls them
 * again in unbind. The one-argument constructor searches the window's decor view. Each lookup
 * fails with an error naming the field if the id is missing or the view has the wrong type. unbind
 * works only once.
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

import com.shopping.mall.babaoyun.R;

public class ChongzhiMoneyActivity_ViewBinding implements Unbinder {
  private ChongzhiMoneyActivity target;

  @UiThread
  public ChongzhiMoneyActivity_ViewBinding(ChongzhiMoneyActivity target) {
    // Needs setContentView to have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongzhiMoneyActivity_ViewBinding(ChongzhiMoneyActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Bound as RecyclerView to match the field's declared type.
    target.rv_chongzhi = Utils.findRequiredViewAsType(source, R.id.rv_chongzhi, "field 'rv_chongzhi'", RecyclerView.class);
    target.tv_selectContext = Utils.findRequiredViewAsType(source, R.id.tv_selectContext, "field 'tv_selectContext'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_sureChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_sureChongzhi, "field 'tv_sureChongzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongzhiMoneyActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.rv_chongzhi = null;
    target.tv_selectContext = null;
    target.tv_money = null;
    target.tv_sureChongzhi = null;
  }
}
