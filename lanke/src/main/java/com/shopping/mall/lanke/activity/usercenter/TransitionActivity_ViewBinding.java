/*
 * Wires the six view fields of TransitionActivity to views looked up by id, and clears them again.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * searches any given root and fails if a view is missing or has the wrong type. unbind may run
 * only once.
 */
package com.shopping.mall.lanke.activity.usercenter;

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

public class TransitionActivity_ViewBinding implements Unbinder {
  private TransitionActivity target;

  @UiThread
  public TransitionActivity_ViewBinding(TransitionActivity target) {
    // Uses the whole window as the search root, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitionActivity_ViewBinding(TransitionActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_select_voucher = Utils.findRequiredViewAsType(source, R.id.tv_select_voucher, "field 'tv_select_voucher'", TextView.class);
    target.et_voucher = Utils.findRequiredViewAsType(source, R.id.et_voucher, "field 'et_voucher'", EditText.class);
    target.et_no = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
    target.btn_out = Utils.findRequiredViewAsType(source, R.id.btn_out, "field 'btn_out'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitionActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_select_voucher = null;
    target.et_voucher = null;
    target.et_no = null;
    target.btn_out = null;
  }
}
