/*
 * Attaches ShouhouFragment's nine view fields and later releases them. The one-argument
 * constructor searches the window's decor view. The two-argument one assigns each field by id and
 * fails if a view is missing or has the wrong type. unbind clears the fields again.
 */
package com.shopping.mall.lanke.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class ShouhouFragment_ViewBinding implements Unbinder {
  private ShouhouFragment target;

  @UiThread
  public ShouhouFragment_ViewBinding(ShouhouFragment target) {
    // The decor view holds the content only after setContentView, which is why onCreate binds
    // after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhouFragment_ViewBinding(ShouhouFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // the given class. The quoted text names the field in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
    target.rl_firstVip = Utils.findRequiredViewAsType(source, R.id.rl_firstVip, "field 'rl_firstVip'", RelativeLayout.class);
    target.rl_SecondVip = Utils.findRequiredViewAsType(source, R.id.rl_SecondVip, "field 'rl_SecondVip'", RelativeLayout.class);
    target.include_titlebar = Utils.findRequiredViewAsType(source, R.id.include_titlebar, "field 'include_titlebar'", RelativeLayout.class);
    // v_w1 and v_w2 are typed as plain View, so only their presence is checked, not their class.
    target.v_w1 = Utils.findRequiredView(source, R.id.v_w1, "field 'v_w1'");
    target.v_w2 = Utils.findRequiredView(source, R.id.v_w2, "field 'v_w2'");
    target.tv_yi1 = Utils.findRequiredViewAsType(source, R.id.tv_yi1, "field 'tv_yi1'", TextView.class);
    target.tv_yi2 = Utils.findRequiredViewAsType(source, R.id.tv_yi2, "field 'tv_yi2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhouFragment target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.cartback_head = null;
    target.rl_firstVip = null;
    target.rl_SecondVip = null;
    target.include_titlebar = null;
    target.v_w1 = null;
    target.v_w2 = null;
    target.tv_yi1 = null;
    target.tv_yi2 = null;
  }
}
