/*
 * Binds ShengqingDailiActivity's address button and address text to views looked up by id, and
 * nulls both fields again on unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any given root. Each lookup is required, so a
 * missing id or a wrong view type throws at bind time.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class ShengqingDailiActivity_ViewBinding implements Unbinder {
  private ShengqingDailiActivity target;

  @UiThread
  public ShengqingDailiActivity_ViewBinding(ShengqingDailiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengqingDailiActivity_ViewBinding(ShengqingDailiActivity target, View source) {
    this.target = target;

    target.btn_clickaddress = Utils.findRequiredViewAsType(source, R.id.btn_clickaddress, "field 'btn_clickaddress'", Button.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengqingDailiActivity target = this.target;
    // The target reference is cleared before the fields are, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_clickaddress = null;
    target.tv_address = null;
  }
}
