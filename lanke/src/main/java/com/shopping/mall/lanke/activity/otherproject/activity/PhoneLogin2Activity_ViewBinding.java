/*
 * Looks up PhoneLogin2Activity's phone input and next button by id in a view tree and stores them
 * in its fields, and unbind clears those fields again.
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

public class PhoneLogin2Activity_ViewBinding implements Unbinder {
  private PhoneLogin2Activity target;

  @UiThread
  public PhoneLogin2Activity_ViewBinding(PhoneLogin2Activity target) {
    // Without an explicit root, the ids are searched in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLogin2Activity_ViewBinding(PhoneLogin2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // name only labels that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLogin2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.tv_next = null;
  }
}
