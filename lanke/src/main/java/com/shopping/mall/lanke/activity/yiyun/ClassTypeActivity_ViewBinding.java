/*
 * Binds five views of a ClassTypeActivity layout into that activity's fields and clears them again
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws an exception
 * naming the field when the id is absent or holds another view type, so the layout must contain
 * every id used here.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class ClassTypeActivity_ViewBinding implements Unbinder {
  private ClassTypeActivity target;

  @UiThread
  public ClassTypeActivity_ViewBinding(ClassTypeActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTypeActivity_ViewBinding(ClassTypeActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The id vp_view differs from the field name viewPager; the quoted name appears only in the
    // error text.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", ViewPager.class);
    target.tv_emtiy = Utils.findRequiredViewAsType(source, R.id.tv_emtiy, "field 'tv_emtiy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTypeActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_emtiy = null;
  }
}
