/*
 * Fills PhoneLoginActivity's two text-view fields and its layout field by id from a view tree.
 * unbind sets them back to null, so the activity holds none of these views afterwards.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.rl_phonelogin = Utils.findRequiredViewAsType(source, R.id.rl_phonelogin, "field 'rl_phonelogin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws, because the first one already set target to null, so callers must
    // unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. The activity must not use
    // them after this point.
    target.tv_phone = null;
    target.tv_other = null;
    target.rl_phonelogin = null;
  }
}
