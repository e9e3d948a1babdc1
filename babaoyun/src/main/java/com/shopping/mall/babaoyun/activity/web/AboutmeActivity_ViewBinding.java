/*
 * Connects the header title text and back container of AboutmeActivity to its fields and nulls
 * them again on unbind. The one-argument constructor looks under the activity's decor view, so the
 * content view must already be set. A missing id or a wrong view type makes the lookup throw.
 */
package com.shopping.mall.babaoyun.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class AboutmeActivity_ViewBinding implements Unbinder {
  private AboutmeActivity target;

  @UiThread
  public AboutmeActivity_ViewBinding(AboutmeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutmeActivity_ViewBinding(AboutmeActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutmeActivity target = this.target;
    // Throws on a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
