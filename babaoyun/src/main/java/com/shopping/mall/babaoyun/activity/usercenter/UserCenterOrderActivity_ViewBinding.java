/*
 * Finds the title, back button, ViewPager and four tab buttons of UserCenterOrderActivity by id
 * and assigns them to its fields, casting each to its declared type. unbind sets all seven fields
 * back to null. Every lookup is required, so a layout that lacks one of these ids or holds the
 * wrong view type makes construction throw.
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

public class UserCenterOrderActivity_ViewBinding implements Unbinder {
  private UserCenterOrderActivity target;

  @UiThread
  public UserCenterOrderActivity_ViewBinding(UserCenterOrderActivity target) {
    // Searches the activity's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterOrderActivity_ViewBinding(UserCenterOrderActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.main_img1 = Utils.findRequiredViewAsType(source, R.id.main_img1, "field 'main_img1'", Button.class);
    target.main_img2 = Utils.findRequiredViewAsType(source, R.id.main_img2, "field 'main_img2'", Button.class);
    target.main_img3 = Utils.findRequiredViewAsType(source, R.id.main_img3, "field 'main_img3'", Button.class);
    target.main_img4 = Utils.findRequiredViewAsType(source, R.id.main_img4, "field 'main_img4'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterOrderActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are nulled; the views themselves stay in the layout.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.viewpager = null;
    target.main_img1 = null;
    target.main_img2 = null;
    target.main_img3 = null;
    target.main_img4 = null;
  }
}
