/*
 * Binds the activity's nine view fields. The constructor looks up each id in a root view and casts
 * the view to the field's type, and unbind clears the fields again. The one-argument constructor
 * uses the window's decor view as the root, so it must run after setContentView. unbind works
 * once: it drops the target first, so a second call throws.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class ManufactorActivity_ViewBinding implements Unbinder {
  private ManufactorActivity target;

  @UiThread
  public ManufactorActivity_ViewBinding(ManufactorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManufactorActivity_ViewBinding(ManufactorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout change that drops one of these views fails
    // at binding time.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.te_right_title = Utils.findRequiredViewAsType(source, R.id.te_right_title, "field 'te_right_title'", TextView.class);
    target.iv_changeImage = Utils.findRequiredViewAsType(source, R.id.iv_changeImage, "field 'iv_changeImage'", ImageView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ed_user_phone = Utils.findRequiredViewAsType(source, R.id.ed_user_phone, "field 'ed_user_phone'", EditText.class);
    target.ed_user_name = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'ed_user_name'", EditText.class);
    target.ed_user_produce = Utils.findRequiredViewAsType(source, R.id.ed_user_produce, "field 'ed_user_produce'", EditText.class);
    target.ed_factor_phone_address = Utils.findRequiredViewAsType(source, R.id.ed_factor_phone_address, "field 'ed_factor_phone_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManufactorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's references to its views.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.te_right_title = null;
    target.iv_changeImage = null;
    target.btn_submit = null;
    target.ed_user_phone = null;
    target.ed_user_name = null;
    target.ed_user_produce = null;
    target.ed_factor_phone_address = null;
  }
}
