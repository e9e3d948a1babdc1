/*
 * Fills six view fields of UserCenterVipActivity from its layout: the title text, back button, a
 * ViewPager and three buttons. Each is looked up by id as a required view of the stated type.
 * unbind clears the same six fields and the stored target, after which this binding cannot be used
 * again.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class UserCenterVipActivity_ViewBinding implements Unbinder {
  private UserCenterVipActivity target;

  @UiThread
  public UserCenterVipActivity_ViewBinding(UserCenterVipActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterVipActivity_ViewBinding(UserCenterVipActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main_img1 = Utils.findRequiredViewAsType(source, R.id.main_img1, "field 'main_img1'", Button.class);
    target.main_img2 = Utils.findRequiredViewAsType(source, R.id.main_img2, "field 'main_img2'", Button.class);
    target.main_img3 = Utils.findRequiredViewAsType(source, R.id.main_img3, "field 'main_img3'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterVipActivity target = this.target;
    // A null target means unbind already ran, and a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.viewpager = null;
    target.main_img1 = null;
    target.main_img2 = null;
    target.main_img3 = null;
  }
}
