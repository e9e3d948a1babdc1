/*
 * Connects RenZhengActivity's seven view fields to views in a layout and clears them again on
 * unbind.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type, so the layout and the field types must match.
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
    // A second unbind throws. The target is cleared first, then each view reference is released so
    // the activity no longer holds them.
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
