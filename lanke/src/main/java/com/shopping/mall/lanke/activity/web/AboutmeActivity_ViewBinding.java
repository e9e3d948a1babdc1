/*
 * Links the title and back-button fields of AboutmeActivity to views in its layout and clears them
 * again. The one-argument constructor searches the decor view, while the other looks up and
 * type-checks each view by id. unbind nulls both fields and works only once.
 */
package com.shopping.mall.lanke.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class AboutmeActivity_ViewBinding implements Unbinder {
  private AboutmeActivity target;

  @UiThread
  public AboutmeActivity_ViewBinding(AboutmeActivity target) {
    // The decor view holds the content view only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutmeActivity_ViewBinding(AboutmeActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or of the
    // wrong class.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutmeActivity target = this.target;
    // A second unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
