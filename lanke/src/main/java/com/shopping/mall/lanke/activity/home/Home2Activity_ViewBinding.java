/*
 * Finds three views of Home2Activity by id inside a source view and stores them in its fields, and
 * unbind clears them again. The one-argument constructor searches the window's decor view; unbind
 * works once per binding.
 */
package com.shopping.mall.lanke.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.lanke.R;

public class Home2Activity_ViewBinding implements Unbinder {
  private Home2Activity target;

  @UiThread
  public Home2Activity_ViewBinding(Home2Activity target) {
    // The decor view holds the whole window, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home2Activity_ViewBinding(Home2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted string
    // names the field in that message.
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_dixian = Utils.findRequiredViewAsType(source, R.id.tv_dixian, "field 'tv_dixian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.rv_home = null;
    target.smartRefreshLayout = null;
    target.tv_dixian = null;
  }
}
