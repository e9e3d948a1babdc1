/*
 * Binds FangdaImgActivity's iv_img and rl_onclick fields to the ImageView and RelativeLayout with
 * the same ids, and sets both back to null on unbind. The one-argument constructor searches the
 * activity's window decor view, so both views must already be in that window when it runs.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class FangdaImgActivity_ViewBinding implements Unbinder {
  private FangdaImgActivity target;

  @UiThread
  public FangdaImgActivity_ViewBinding(FangdaImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangdaImgActivity_ViewBinding(FangdaImgActivity target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rl_onclick = Utils.findRequiredViewAsType(source, R.id.rl_onclick, "field 'rl_onclick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangdaImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.iv_img = null;
    target.rl_onclick = null;
  }
}
