/*
 * Binds a back-button layout and a content text view of a YinsiXieyiActivity, and later clears
 * them. The constructor assigns both fields and unbind nulls them, and unbind is allowed once
 * only.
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

public class YinsiXieyiActivity_ViewBinding implements Unbinder {
  private YinsiXieyiActivity target;

  @UiThread
  public YinsiXieyiActivity_ViewBinding(YinsiXieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinsiXieyiActivity_ViewBinding(YinsiXieyiActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Each lookup throws if the id is missing under source or the view has another type, so the
    // layout must contain both ids.
    target.tv_Content = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tv_Content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinsiXieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.rl_back = null;
    target.tv_Content = null;
  }
}
