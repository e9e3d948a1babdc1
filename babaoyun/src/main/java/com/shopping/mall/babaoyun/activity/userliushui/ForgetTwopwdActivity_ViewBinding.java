/*
 * Binds the eight views of ForgetTwopwdActivity's screen into that activity's fields, and unbind
 * later clears them. Construction fills every field from the view tree. unbind nulls the same
 * eight fields and can run only once for each binding object.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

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

/**
 * Provides unbinding capabilities to Activity forget two password.
 */
public class ForgetTwopwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings were already released.
   */
  private ForgetTwopwdActivity target;

  @UiThread
  public ForgetTwopwdActivity_ViewBinding(ForgetTwopwdActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole activity
    // tree. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetTwopwdActivity_ViewBinding(ForgetTwopwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent under source or the view is not of the given class.
    // The quoted field name appears in that error.
    target.btn_send_code = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btn_send_code'", Button.class);
    target.btn_new_twopwd = Utils.findRequiredViewAsType(source, R.id.btn_new_twopwd, "field 'btn_new_twopwd'", Button.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.et_twophone = Utils.findRequiredViewAsType(source, R.id.et_twophone, "field 'et_twophone'", EditText.class);
    target.et_twocode = Utils.findRequiredViewAsType(source, R.id.et_twocode, "field 'et_twocode'", EditText.class);
    target.et_newtwopwd = Utils.findRequiredViewAsType(source, R.id.et_newtwopwd, "field 'et_newtwopwd'", EditText.class);
    target.et_newtwo_rellpwd = Utils.findRequiredViewAsType(source, R.id.et_newtwo_rellpwd, "field 'et_newtwo_rellpwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetTwopwdActivity target = this.target;
    // A repeat call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the check above catch any second call.
    this.target = null;

    target.btn_send_code = null;
    target.btn_new_twopwd = null;
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.et_twophone = null;
    target.et_twocode = null;
    target.et_newtwopwd = null;
    target.et_newtwo_rellpwd = null;
  }
}
