/*
 * Binds each annotated view field of UserForgetPwdActivity to the view with the matching id under
 * a root view, and clears those fields again on unbind.
 */
package com.shopping.mall.lanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class UserForgetPwdActivity_ViewBinding implements Unbinder {
  private UserForgetPwdActivity target;

  @UiThread
  public UserForgetPwdActivity_ViewBinding(UserForgetPwdActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserForgetPwdActivity_ViewBinding(UserForgetPwdActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the stated type. The quoted field name is
    // used in the error raised when it does not.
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
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.ed_user_phone = null;
    target.ed_user_verification_code = null;
    target.btn_send_verification_code = null;
    target.ed_user_pwd = null;
    target.ed_user_pwd_s = null;
    target.btn_log = null;
    target.rl_back = null;
  }
}
