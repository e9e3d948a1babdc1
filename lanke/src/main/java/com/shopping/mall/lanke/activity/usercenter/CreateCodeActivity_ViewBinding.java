/*
 * Binds five views of a CreateCodeActivity into its fields by resource id: a code image, three
 * text views and a back image. unbind clears them again.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class CreateCodeActivity_ViewBinding implements Unbinder {
  private CreateCodeActivity target;

  @UiThread
  public CreateCodeActivity_ViewBinding(CreateCodeActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCodeActivity_ViewBinding(CreateCodeActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is absent or the view is not an ImageView.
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
    // target also serves as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.tv_fenxiangwm = null;
    target.tv_invitema = null;
    target.tv_save_img = null;
    target.iv_back = null;
  }
}
