/*
 * Binds PaymentActivity's seven view fields, the back row, the three order texts and the three
 * payment rows, to views with matching ids. unbind nulls each of them. The activity reads these
 * fields in initViews and initEvents, so binding must happen before those run.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, so binding
    // fails before any field is used.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
    target.tv_ordersn = Utils.findRequiredViewAsType(source, R.id.tv_ordersn, "field 'tv_ordersn'", TextView.class);
    target.rl_yue_apply = Utils.findRequiredViewAsType(source, R.id.rl_yue_apply, "field 'rl_yue_apply'", RelativeLayout.class);
    target.rl_wx_apply = Utils.findRequiredViewAsType(source, R.id.rl_wx_apply, "field 'rl_wx_apply'", RelativeLayout.class);
    target.rl_zfb_apply = Utils.findRequiredViewAsType(source, R.id.rl_zfb_apply, "field 'rl_zfb_apply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails on the check
    // above instead of touching the activity again.
    this.target = null;

    target.rl_back = null;
    target.tv_money = null;
    target.tv_orderTime = null;
    target.tv_ordersn = null;
    target.rl_yue_apply = null;
    target.rl_wx_apply = null;
    target.rl_zfb_apply = null;
  }
}
