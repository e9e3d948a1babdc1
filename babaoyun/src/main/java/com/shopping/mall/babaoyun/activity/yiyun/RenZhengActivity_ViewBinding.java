package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Connects RenZhengActivity's annotated view fields to their views. The one-argument constructor
 * searches the window's decor view, and each field is looked up by id with a required,
 * type-checked lookup that fails if the view is absent or of another class. unbind drops the
 * activity reference and nulls every field.
 */
public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Uses the activity's whole window as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.et_tureName = Utils.findRequiredViewAsType(source, R.id.et_tureName, "field 'et_tureName'", EditText.class);
    target.et_sfzID = Utils.findRequiredViewAsType(source, R.id.et_sfzID, "field 'et_sfzID'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    target.iv_addimag1 = Utils.findRequiredViewAsType(source, R.id.iv_addimag1, "field 'iv_addimag1'", ImageView.class);
    target.iv_addimag2 = Utils.findRequiredViewAsType(source, R.id.iv_addimag2, "field 'iv_addimag2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenZhengActivity target = this.target;
    // Guards against unbinding twice: target is cleared before the fields, so a repeated call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.te_sendmessage_title = null;
    target.et_tureName = null;
    target.et_sfzID = null;
    target.btn_submit = null;
    target.iv_addimag1 = null;
    target.iv_addimag2 = null;
  }
}
