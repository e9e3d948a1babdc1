/*
 * ButterKnife binding for NewLeaderActivity: the constructor finds the back button and image view
 * by id under a root view and stores them in the activity's fields, and unbind sets them back to
 * null.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class NewLeaderActivity_ViewBinding implements Unbinder {
  private NewLeaderActivity target;

  @UiThread
  public NewLeaderActivity_ViewBinding(NewLeaderActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLeaderActivity_ViewBinding(NewLeaderActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_img = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLeaderActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.tv_img = null;
  }
}
