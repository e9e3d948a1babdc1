/*
 * Connects SeeNewsActivity's single back-button field to its resource id and clears that field on
 * unbind.
 */
package com.shopping.mall.lanke.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class SeeNewsActivity_ViewBinding implements Unbinder {
  private SeeNewsActivity target;

  @UiThread
  public SeeNewsActivity_ViewBinding(SeeNewsActivity target) {
    // Looks up views under the window's decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeNewsActivity_ViewBinding(SeeNewsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RelativeLayout.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeNewsActivity target = this.target;
    // Guards against a second unbind call, which would otherwise null the field twice without
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
  }
}
