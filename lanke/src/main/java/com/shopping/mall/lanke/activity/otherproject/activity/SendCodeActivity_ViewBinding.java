/*
 * Binds SendCodeActivity's three annotated views by looking up their ids in a source view and
 * assigning them to the activity's fields. Unbinding clears those fields, and a second unbind
 * throws.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class SendCodeActivity_ViewBinding implements Unbinder {
  private SendCodeActivity target;

  @UiThread
  public SendCodeActivity_ViewBinding(SendCodeActivity target) {
    // Uses the window's decor view as the source, so the lookup needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeActivity_ViewBinding(SendCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sendCode = Utils.findRequiredViewAsType(source, R.id.tv_sendCode, "field 'tv_sendCode'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCodeActivity target = this.target;
    // target is cleared below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_sendCode = null;
    target.et_code = null;
  }
}
