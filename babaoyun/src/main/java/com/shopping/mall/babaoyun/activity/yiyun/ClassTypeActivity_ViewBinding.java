/*
 * Connects ClassTypeActivity's five view fields to views found by id under a root view, and sets
 * them back to null on unbind. When only the activity is given, the root is its window decor view,
 * so the activity's content view must already be set.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class ClassTypeActivity_ViewBinding implements Unbinder {
  private ClassTypeActivity target;

  @UiThread
  public ClassTypeActivity_ViewBinding(ClassTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTypeActivity_ViewBinding(ClassTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // all five views are required.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The field viewPager is bound to the id vp_view, not to an id of the same name.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", ViewPager.class);
    target.tv_emtiy = Utils.findRequiredViewAsType(source, R.id.tv_emtiy, "field 'tv_emtiy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTypeActivity target = this.target;
    // The first unbind drops the target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_emtiy = null;
  }
}
