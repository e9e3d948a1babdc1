/*
 * Binds the single rl_backmian view of HuoDongActivity into its field and clears it on unbind.
 * unbind throws if it is called twice.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Provides unbinding capabilities to Activity HuoDongActivity.
 */
public class HuoDongActivity_ViewBinding implements Unbinder {
  private HuoDongActivity target;

  @UiThread
  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    // The decor view root requires the activity's content to be set already, or the required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongActivity_ViewBinding(HuoDongActivity target, View source) {
    this.target = target;

    // Throws if rl_backmian is absent from the tree or is not a RelativeLayout.
    target.rl_backmian = Utils.findRequiredViewAsType(source, R.id.rl_backmian, "field 'rl_backmian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_backmian = null;
  }
}
