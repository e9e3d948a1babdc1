/*
 * Assigns ScendvipFragment's refresh layout, list and empty-state text from views found by id, and
 * nulls them on unbind.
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

public class ScendvipFragment_ViewBinding implements Unbinder {
  private ScendvipFragment target;

  /**
   * Has only the view-taking form, because a fragment has no window; the fragment passes its
   * inflated root.
   */
  @UiThread
  public ScendvipFragment_ViewBinding(ScendvipFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws and names the field, so layout and fields must stay
    // in step.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.tv_order_emity = Utils.findRequiredViewAsType(source, R.id.tv_order_emity, "field 'tv_order_emity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScendvipFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_order_emity = null;
  }
}
