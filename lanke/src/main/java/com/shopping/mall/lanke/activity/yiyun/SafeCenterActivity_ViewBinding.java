/*
 * Looks up each view field of SafeCenterActivity in a root view and assigns it, and clears those
 * fields again on unbind. The one-argument constructor uses the activity's window decor view as
 * the root, so it can only run after setContentView. Each lookup through
 * Utils.findRequiredViewAsType throws an exception naming the field if the id is absent or the
 * view has another type.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_loginpwd = Utils.findRequiredViewAsType(source, R.id.rl_loginpwd, "field 'rl_loginpwd'", RelativeLayout.class);
    target.rl_applypwd = Utils.findRequiredViewAsType(source, R.id.rl_applypwd, "field 'rl_applypwd'", RelativeLayout.class);
    target.rl_setAppypwd = Utils.findRequiredViewAsType(source, R.id.rl_setAppypwd, "field 'rl_setAppypwd'", RelativeLayout.class);
    target.rl_check_banben = Utils.findRequiredViewAsType(source, R.id.rl_check_banben, "field 'rl_check_banben'", RelativeLayout.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.tv_banbenred = Utils.findRequiredViewAsType(source, R.id.tv_banbenred, "field 'tv_banbenred'", TextView.class);
    target.tv_editlogin = Utils.findRequiredViewAsType(source, R.id.tv_editlogin, "field 'tv_editlogin'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    target.rl_yinsi = Utils.findRequiredViewAsType(source, R.id.rl_yinsi, "field 'rl_yinsi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCenterActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call; target is cleared
    // before the fields so later calls cannot reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so both lists must change together
    // when a view is added.
    target.rl_back = null;
    target.rl_loginpwd = null;
    target.rl_applypwd = null;
    target.rl_setAppypwd = null;
    target.rl_check_banben = null;
    target.tv_banben = null;
    target.tv_banbenred = null;
    target.tv_editlogin = null;
    target.tv_xieyi = null;
    target.tv_yinsi = null;
    target.rl_yinsi = null;
  }
}
