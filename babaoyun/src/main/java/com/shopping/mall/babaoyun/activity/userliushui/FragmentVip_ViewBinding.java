/*
 * Binds FragmentVip's fourteen views from its view tree into the activity's fields, and unbind
 * later clears them. Construction fills every field. unbind nulls the same fields and may run only
 * once.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Provides unbinding capabilities to Activity fragment vip.
 */
public class FragmentVip_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks this binding as released.
   */
  private FragmentVip target;

  @UiThread
  public FragmentVip_ViewBinding(FragmentVip target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FragmentVip_ViewBinding(FragmentVip target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    // The layout ID rl_back is stored in the field cartback_head. Renaming either side means
    // changing this line and the matching null-out in unbind.
    target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
    target.rl_firstVip = Utils.findRequiredViewAsType(source, R.id.rl_firstVip, "field 'rl_firstVip'", RelativeLayout.class);
    target.rl_SecondVip = Utils.findRequiredViewAsType(source, R.id.rl_SecondVip, "field 'rl_SecondVip'", RelativeLayout.class);
    target.rl_ThreeVip = Utils.findRequiredViewAsType(source, R.id.rl_ThreeVip, "field 'rl_ThreeVip'", RelativeLayout.class);
    target.tv_yi1 = Utils.findRequiredViewAsType(source, R.id.tv_yi1, "field 'tv_yi1'", TextView.class);
    target.tv_yi2 = Utils.findRequiredViewAsType(source, R.id.tv_yi2, "field 'tv_yi2'", TextView.class);
    target.tv_yi3 = Utils.findRequiredViewAsType(source, R.id.tv_yi3, "field 'tv_yi3'", TextView.class);
    target.tv_weijihuoyi1 = Utils.findRequiredViewAsType(source, R.id.tv_weijihuoyi1, "field 'tv_weijihuoyi1'", TextView.class);
    target.tv_weijihuoyi2 = Utils.findRequiredViewAsType(source, R.id.tv_weijihuoyi2, "field 'tv_weijihuoyi2'", TextView.class);
    target.tv_weijihuoyi3 = Utils.findRequiredViewAsType(source, R.id.tv_weijihuoyi3, "field 'tv_weijihuoyi3'", TextView.class);
    // These three use findRequiredView without a class check, because the fields are plain View. A
    // missing ID still throws.
    target.v_w1 = Utils.findRequiredView(source, R.id.v_w1, "field 'v_w1'");
    target.v_w2 = Utils.findRequiredView(source, R.id.v_w2, "field 'v_w2'");
    target.v_w3 = Utils.findRequiredView(source, R.id.v_w3, "field 'v_w3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVip target = this.target;
    // A second unbind fails loudly, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.te_sendmessage_title = null;
    target.cartback_head = null;
    target.rl_firstVip = null;
    target.rl_SecondVip = null;
    target.rl_ThreeVip = null;
    target.tv_yi1 = null;
    target.tv_yi2 = null;
    target.tv_yi3 = null;
    target.tv_weijihuoyi1 = null;
    target.tv_weijihuoyi2 = null;
    target.tv_weijihuoyi3 = null;
    target.v_w1 = null;
    target.v_w2 = null;
    target.v_w3 = null;
  }
}
