/*
 * Assigns MyfirstVipActivity's three view fields from views found by id, and clears them again on
 * unbind.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class MyfirstVipActivity_ViewBinding implements Unbinder {
  private MyfirstVipActivity target;

  @UiThread
  public MyfirstVipActivity_ViewBinding(MyfirstVipActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyfirstVipActivity_ViewBinding(MyfirstVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
    target.tv_xieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyiContent, "field 'tv_xieyiContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfirstVipActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.cartback_head = null;
    target.tv_xieyiContent = null;
  }
}
