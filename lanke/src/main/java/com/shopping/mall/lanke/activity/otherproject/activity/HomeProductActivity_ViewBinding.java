/*
 * Fills the five annotated view fields of HomeProductActivity from its layout and nulls them again
 * on unbind, which may run only once.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.lanke.R;

public class HomeProductActivity_ViewBinding implements Unbinder {
  private HomeProductActivity target;

  @UiThread
  public HomeProductActivity_ViewBinding(HomeProductActivity target) {
    // The decor view is used as the root, so setContentView must come before binding, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeProductActivity_ViewBinding(HomeProductActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the field's name
    // is given in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.tv_emity = Utils.findRequiredViewAsType(source, R.id.tv_emity, "field 'tv_emity'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductActivity target = this.target;
    // A null target means the fields were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.smartRefreshLayout = null;
    target.rv_home = null;
    target.tv_emity = null;
    target.tv_title = null;
    target.rl_back = null;
  }
}
