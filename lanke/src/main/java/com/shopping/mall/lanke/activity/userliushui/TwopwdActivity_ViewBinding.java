/*
 * Binds and releases the TwopwdActivity views marked with @BindView. The one-argument constructor
 * searches the window's decor view. The two-argument one takes any root view and assigns each
 * field through findRequiredViewAsType, which fails when an id is absent or of another type.
 * unbind clears the target and every field.
 */
package com.shopping.mall.lanke.activity.userliushui;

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

public class TwopwdActivity_ViewBinding implements Unbinder {
  private TwopwdActivity target;

  @UiThread
  public TwopwdActivity_ViewBinding(TwopwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwopwdActivity_ViewBinding(TwopwdActivity target, View source) {
    this.target = target;

    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_yan = Utils.findRequiredViewAsType(source, R.id.tv_yan, "field 'tv_yan'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_quepwd = Utils.findRequiredViewAsType(source, R.id.et_quepwd, "field 'et_quepwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwopwdActivity target = this.target;
    // A second call finds target already null and throws, so unbinding can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sure = null;
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_yan = null;
    target.et_pwd = null;
    target.et_quepwd = null;
  }
}
