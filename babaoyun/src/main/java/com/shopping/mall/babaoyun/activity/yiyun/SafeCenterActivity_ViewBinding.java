/*
 * Fills and clears the view fields of SafeCenterActivity for ButterKnife:
 * ButterKnife.bind(activity) finds this class by its name and uses the one-argument constructor,
 * which searches the window's decor view. Each field is looked up by its layout id and cast to its
 * declared type. A missing view or a wrong type makes the lookup throw, so a layout change that
 * drops an id fails at bind time rather than later.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

@SuppressWarnings("all")
public class SafeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_loginpwd = Utils.findRequiredViewAsType(source, R.id.rl_loginpwd, "field 'rl_loginpwd'", RelativeLayout.class);
    target.rl_applypwd = Utils.findRequiredViewAsType(source, R.id.rl_applypwd, "field 'rl_applypwd'", RelativeLayout.class);
    target.rl_setAppypwd = Utils.findRequiredViewAsType(source, R.id.rl_setAppypwd, "field 'rl_setAppypwd'", RelativeLayout.class);
    target.rl_check_banben = Utils.findRequiredViewAsType(source, R.id.rl_check_banben, "field 'rl_check_banben'", RelativeLayout.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.tv_banbenred = Utils.findRequiredViewAsType(source, R.id.tv_banbenred, "field 'tv_banbenred'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCenterActivity target = this.target;
    // A second unbind throws instead of running again, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that reads them
    // after unbind gets null.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.rl_loginpwd = null;
    target.rl_applypwd = null;
    target.rl_setAppypwd = null;
    target.rl_check_banben = null;
    target.tv_banben = null;
    target.tv_banbenred = null;
  }
}
