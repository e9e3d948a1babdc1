/*
 * Fills EmtiyActivity's three view fields from its layout and clears them again on unbind, giving
 * the same lookups that the @BindView annotations declare.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class EmtiyActivity_ViewBinding implements Unbinder {
  private EmtiyActivity target;

  @UiThread
  public EmtiyActivity_ViewBinding(EmtiyActivity target) {
    // With no source view given, the lookups search the activity's whole window from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmtiyActivity_ViewBinding(EmtiyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type; the quoted field name is used in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
    target.rl_gohead = Utils.findRequiredViewAsType(source, R.id.rl_gohead, "field 'rl_gohead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmtiyActivity target = this.target;
    // A second unbind call fails here instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.cartback_head = null;
    target.rl_gohead = null;
  }
}
