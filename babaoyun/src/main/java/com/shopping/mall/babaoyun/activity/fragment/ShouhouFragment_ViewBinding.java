/*
 * Binds ShouhouFragment's annotated view fields; ButterKnife.bind(activity) constructs it. The
 * constructor looks up each id under the source view and assigns the result to the target's
 * package-private fields. unbind clears them and can run only once.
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

public class ShouhouFragment_ViewBinding implements Unbinder {
  private ShouhouFragment target;

  @UiThread
  public ShouhouFragment_ViewBinding(ShouhouFragment target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // ShouhouFragment.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhouFragment_ViewBinding(ShouhouFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; v_w1 and v_w2
    // use findRequiredView because those fields are plain View.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
    target.rl_firstVip = Utils.findRequiredViewAsType(source, R.id.rl_firstVip, "field 'rl_firstVip'", RelativeLayout.class);
    target.rl_SecondVip = Utils.findRequiredViewAsType(source, R.id.rl_SecondVip, "field 'rl_SecondVip'", RelativeLayout.class);
    target.include_titlebar = Utils.findRequiredViewAsType(source, R.id.include_titlebar, "field 'include_titlebar'", RelativeLayout.class);
    target.v_w1 = Utils.findRequiredView(source, R.id.v_w1, "field 'v_w1'");
    target.v_w2 = Utils.findRequiredView(source, R.id.v_w2, "field 'v_w2'");
    target.tv_yi1 = Utils.findRequiredViewAsType(source, R.id.tv_yi1, "field 'tv_yi1'", TextView.class);
    target.tv_yi2 = Utils.findRequiredViewAsType(source, R.id.tv_yi2, "field 'tv_yi2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhouFragment target = this.target;
    // A second unbind fails here rather than silently clearing fields that are already null.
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
