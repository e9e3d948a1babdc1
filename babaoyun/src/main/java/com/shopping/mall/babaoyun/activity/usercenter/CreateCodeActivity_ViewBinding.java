/*
 * Binds five views of the CreateCodeActivity layout, two images and three text views, into the
 * activity's fields and nulls them on unbind. Lookups under the decor view throw if any id is
 * absent or of another class, and a second unbind throws IllegalStateException.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class CreateCodeActivity_ViewBinding implements Unbinder {
  private CreateCodeActivity target;

  @UiThread
  public CreateCodeActivity_ViewBinding(CreateCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCodeActivity_ViewBinding(CreateCodeActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view cannot be found or
    // cast.
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_fenxiangwm = Utils.findRequiredViewAsType(source, R.id.tv_fenxiangwm, "field 'tv_fenxiangwm'", TextView.class);
    target.tv_invitema = Utils.findRequiredViewAsType(source, R.id.tv_invitema, "field 'tv_invitema'", TextView.class);
    target.tv_save_img = Utils.findRequiredViewAsType(source, R.id.tv_save_img, "field 'tv_save_img'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCodeActivity target = this.target;
    // Guards against a double unbind, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.tv_fenxiangwm = null;
    target.tv_invitema = null;
    target.tv_save_img = null;
    target.iv_back = null;
  }
}
