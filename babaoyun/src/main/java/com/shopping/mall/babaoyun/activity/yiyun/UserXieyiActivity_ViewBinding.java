/*
 * Fills the three annotated view fields of UserXieyiActivity from its layout and nulls them again.
 * The constructors look up each id under a root view and store the typed view in the activity's
 * field; unbind clears those fields and can run only once, since it throws when the target is
 * already null.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class UserXieyiActivity_ViewBinding implements Unbinder {
  private UserXieyiActivity target;

  @UiThread
  public UserXieyiActivity_ViewBinding(UserXieyiActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserXieyiActivity_ViewBinding(UserXieyiActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_xieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyiContent, "field 'tv_xieyiContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserXieyiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_xieyiContent = null;
  }
}
