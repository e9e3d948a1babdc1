/*
 * Binds the rl_back field of EmitiyActivity to its RelativeLayout and nulls it again on unbind,
 * which may run only once.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class EmitiyActivity_ViewBinding implements Unbinder {
  private EmitiyActivity target;

  @UiThread
  public EmitiyActivity_ViewBinding(EmitiyActivity target) {
    // The window's decor view is used as the root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmitiyActivity_ViewBinding(EmitiyActivity target, View source) {
    this.target = target;

    // Throws if rl_back is missing from the layout or is not a RelativeLayout.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmitiyActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
  }
}
