/*
 * Binds ShopCarActivity's view fields to views looked up by id under a given root view, and clears
 * those fields again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root.
 */
package com.shopping.mall.babaoyun.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent or the view has another type,
    // and its message names the field.
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.te_car_yuan = Utils.findRequiredViewAsType(source, R.id.te_car_yuan, "field 'te_car_yuan'", TextView.class);
    target.te_car_sum = Utils.findRequiredViewAsType(source, R.id.te_car_sum, "field 'te_car_sum'", TextView.class);
    target.btn_submit_get = Utils.findRequiredViewAsType(source, R.id.btn_submit_get, "field 'btn_submit_get'", TextView.class);
    target.re_content_bottom = Utils.findRequiredViewAsType(source, R.id.re_content_bottom, "field 're_content_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeMenuRecyclerView = null;
    target.te_car_yuan = null;
    target.te_car_sum = null;
    target.btn_submit_get = null;
    target.re_content_bottom = null;
  }
}
