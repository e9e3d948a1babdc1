/*
 * Connects the header title text and back container of RegistrationProtocolActivity to its fields
 * by id and nulls them on unbind. Each lookup throws if the id is missing or the view has another
 * type.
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

public class RegistrationProtocolActivity_ViewBinding implements Unbinder {
  private RegistrationProtocolActivity target;

  @UiThread
  public RegistrationProtocolActivity_ViewBinding(RegistrationProtocolActivity target) {
    // Uses the window decor view as the search root, which requires setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationProtocolActivity_ViewBinding(RegistrationProtocolActivity target,
      View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationProtocolActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
