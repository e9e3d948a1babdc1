/*
 * Links the title and back-button fields of RegistrationProtocolActivity to views in its layout
 * and clears them again. The one-argument constructor searches the decor view; the other looks up
 * each view by id and checks its class. unbind nulls both fields and works only once.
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

public class RegistrationProtocolActivity_ViewBinding implements Unbinder {
  private RegistrationProtocolActivity target;

  @UiThread
  public RegistrationProtocolActivity_ViewBinding(RegistrationProtocolActivity target) {
    // The decor view contains the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationProtocolActivity_ViewBinding(RegistrationProtocolActivity target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent under source or the view is of another
    // class.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationProtocolActivity target = this.target;
    // Calling unbind a second time fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
