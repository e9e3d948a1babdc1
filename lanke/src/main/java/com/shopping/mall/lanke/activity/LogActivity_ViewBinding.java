/*
 * Connects LogActivity's six annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup finds a view by id and casts it to the field's type. unbind
 * nulls the fields and drops the target, and a second call throws IllegalStateException.
 */
package com.shopping.mall.lanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  @UiThread
  public LogActivity_ViewBinding(LogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the description string names the field in
    // that error.
    target.ed_user_register_phone = Utils.findRequiredViewAsType(source, R.id.ed_user_register_phone, "field 'ed_user_register_phone'", EditText.class);
    target.ed_user_register_pwd = Utils.findRequiredViewAsType(source, R.id.ed_user_register_pwd, "field 'ed_user_register_pwd'", EditText.class);
    target.te_user_register = Utils.findRequiredViewAsType(source, R.id.te_user_register, "field 'te_user_register'", TextView.class);
    target.te_user_forget_pwd = Utils.findRequiredViewAsType(source, R.id.te_user_forget_pwd, "field 'te_user_forget_pwd'", TextView.class);
    target.te_user_sms_login = Utils.findRequiredViewAsType(source, R.id.te_user_sms_login, "field 'te_user_sms_login'", TextView.class);
    target.btn_register_log = Utils.findRequiredViewAsType(source, R.id.btn_register_log, "field 'btn_register_log'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the null check above catches any
    // repeat call.
    this.target = null;

    target.ed_user_register_phone = null;
    target.ed_user_register_pwd = null;
    target.te_user_register = null;
    target.te_user_forget_pwd = null;
    target.te_user_sms_login = null;
    target.btn_register_log = null;
  }
}
