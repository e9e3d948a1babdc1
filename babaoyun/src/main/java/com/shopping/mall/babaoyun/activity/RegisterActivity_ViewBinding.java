/*
 * Finds the registration screen's views by id under a root view and stores each one in a field of
 * the activity, then sets those fields back to null when unbound. Binding happens in the
 * constructor. The two-argument constructor does the work, and the one-argument form passes it the
 * activity's window. Unbinding works once: a second call throws.
 */
package com.shopping.mall.babaoyun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found; the content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ed_user_phone = Utils.findRequiredViewAsType(source, R.id.ed_user_phone, "field 'ed_user_phone'", EditText.class);
    target.ed_user_verification_code = Utils.findRequiredViewAsType(source, R.id.ed_user_verification_code, "field 'ed_user_verification_code'", EditText.class);
    target.btn_send_verification_code = Utils.findRequiredViewAsType(source, R.id.btn_send_verification_code, "field 'btn_send_verification_code'", TextView.class);
    target.ed_user_pwd = Utils.findRequiredViewAsType(source, R.id.ed_user_pwd, "field 'ed_user_pwd'", EditText.class);
    target.ed_user_pwd_s = Utils.findRequiredViewAsType(source, R.id.ed_user_pwd_s, "field 'ed_user_pwd_s'", EditText.class);
    target.ed_invitation_code = Utils.findRequiredViewAsType(source, R.id.ed_invitation_code, "field 'ed_invitation_code'", EditText.class);
    target.btn_log = Utils.findRequiredViewAsType(source, R.id.btn_log, "field 'btn_log'", Button.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.check_xieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'check_xieyi'", CheckBox.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets this.target be cleared first while the fields are still reachable
    // for nulling below.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding onto views after unbinding.
    target.ed_user_phone = null;
    target.ed_user_verification_code = null;
    target.btn_send_verification_code = null;
    target.ed_user_pwd = null;
    target.ed_user_pwd_s = null;
    target.ed_invitation_code = null;
    target.btn_log = null;
    target.rl_back = null;
    target.et_code = null;
    target.iv_code = null;
    target.check_xieyi = null;
    target.tv_xieyi = null;
  }
}
