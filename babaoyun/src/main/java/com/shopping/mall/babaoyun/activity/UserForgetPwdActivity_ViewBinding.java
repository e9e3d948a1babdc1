/*
 * Binds the activity's seven view fields to views found by id under a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source, so it
 * must run after setContentView. Each lookup is required: a missing view, or one of the wrong
 * type, raises an exception naming the field. unbind nulls the target first, so a second call
 * throws IllegalStateException instead of clearing twice.
 */
package com.shopping.mall.babaoyun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class UserForgetPwdActivity_ViewBinding implements Unbinder {
  private UserForgetPwdActivity target;

  @UiThread
  public UserForgetPwdActivity_ViewBinding(UserForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserForgetPwdActivity_ViewBinding(UserForgetPwdActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in error messages.
    target.ed_user_phone = Utils.findRequiredViewAsType(source, R.id.ed_user_phone, "field 'ed_user_phone'", EditText.class);
    target.ed_user_verification_code = Utils.findRequiredViewAsType(source, R.id.ed_user_verification_code, "field 'ed_user_verification_code'", EditText.class);
    target.btn_send_verification_code = Utils.findRequiredViewAsType(source, R.id.btn_send_verification_code, "field 'btn_send_verification_code'", TextView.class);
    target.ed_user_pwd = Utils.findRequiredViewAsType(source, R.id.ed_user_pwd, "field 'ed_user_pwd'", EditText.class);
    target.ed_user_pwd_s = Utils.findRequiredViewAsType(source, R.id.ed_user_pwd_s, "field 'ed_user_pwd_s'", EditText.class);
    target.btn_log = Utils.findRequiredViewAsType(source, R.id.btn_log, "field 'btn_log'", Button.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held through the activity.
    target.ed_user_phone = null;
    target.ed_user_verification_code = null;
    target.btn_send_verification_code = null;
    target.ed_user_pwd = null;
    target.ed_user_pwd_s = null;
    target.btn_log = null;
    target.rl_back = null;
  }
}
