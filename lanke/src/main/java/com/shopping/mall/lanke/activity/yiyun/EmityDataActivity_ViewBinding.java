/*
 * Binds EmityDataActivity's iv_back field to the ImageView with id iv_back, and sets the field
 * back to null on unbind. The one-argument constructor searches the activity's window decor view,
 * so the view must already be in that window when it runs.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class EmityDataActivity_ViewBinding implements Unbinder {
  private EmityDataActivity target;

  @UiThread
  public EmityDataActivity_ViewBinding(EmityDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmityDataActivity_ViewBinding(EmityDataActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmityDataActivity target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
  }
}
