/*
 * Binds rl_back and tv_Content of a UserXieyiActivity from its layout, searching the decor view
 * when given only the activity, so setContentView must have run first. unbind nulls both fields,
 * and any call after the first throws.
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

public class UserXieyiActivity_ViewBinding implements Unbinder {
  private UserXieyiActivity target;

  @UiThread
  public UserXieyiActivity_ViewBinding(UserXieyiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserXieyiActivity_ViewBinding(UserXieyiActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_Content = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tv_Content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserXieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_Content = null;
  }
}
