/*
 * ButterKnife binding for NewAddPhoneActivity: the constructor looks up five views by id under a
 * root view and stores them in the activity's package-private fields, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as that root.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class NewAddPhoneActivity_ViewBinding implements Unbinder {
  private NewAddPhoneActivity target;

  @UiThread
  public NewAddPhoneActivity_ViewBinding(NewAddPhoneActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddPhoneActivity_ViewBinding(NewAddPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    target.tv_sendCode = Utils.findRequiredViewAsType(source, R.id.tv_sendCode, "field 'tv_sendCode'", TextView.class);
    target.tv_right_add = Utils.findRequiredViewAsType(source, R.id.tv_right_add, "field 'tv_right_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddPhoneActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.et_phone = null;
    target.et_phone_code = null;
    target.tv_sendCode = null;
    target.tv_right_add = null;
  }
}
