/*
 * Binds four views of AndyViewPagerActivity (rl_xieyi, check_xieyi, tv_xieyi, tv_yinsi) into the
 * activity's fields through ButterKnife, and nulls those fields again when unbind is called.
 */
package com.shopping.mall.lanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class AndyViewPagerActivity_ViewBinding implements Unbinder {
  private AndyViewPagerActivity target;

  @UiThread
  public AndyViewPagerActivity_ViewBinding(AndyViewPagerActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AndyViewPagerActivity_ViewBinding(AndyViewPagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted field name appears in that error.
    target.rl_xieyi = Utils.findRequiredViewAsType(source, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    target.check_xieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'check_xieyi'", CheckBox.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AndyViewPagerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_xieyi = null;
    target.check_xieyi = null;
    target.tv_xieyi = null;
    target.tv_yinsi = null;
  }
}
