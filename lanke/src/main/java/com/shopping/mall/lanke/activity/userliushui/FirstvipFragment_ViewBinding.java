/*
 * Binds a refresh layout, a list and a text view from a FirstvipFragment's view into the
 * fragment's fields, and unbind sets them to null. Unlike the activity bindings, this class has
 * only a constructor taking an explicit source view, since a fragment has no window to search.
 * unbind may run only once.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.lanke.R;

public class FirstvipFragment_ViewBinding implements Unbinder {
  private FirstvipFragment target;

  @UiThread
  public FirstvipFragment_ViewBinding(FirstvipFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The recyclerview field is matched to the rl_vipReview id, so the field name and the id
    // differ.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.tv_order_emity = Utils.findRequiredViewAsType(source, R.id.tv_order_emity, "field 'tv_order_emity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstvipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_order_emity = null;
  }
}
