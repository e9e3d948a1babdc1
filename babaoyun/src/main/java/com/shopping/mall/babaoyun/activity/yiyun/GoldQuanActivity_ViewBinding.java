/*
 * Connects GoldQuanActivity's refresh layout and record list fields to views found by id, and sets
 * them back to null on unbind. The one-argument constructor searches the activity's window decor
 * view.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.babaoyun.R;

public class GoldQuanActivity_ViewBinding implements Unbinder {
  private GoldQuanActivity target;

  @UiThread
  public GoldQuanActivity_ViewBinding(GoldQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldQuanActivity_ViewBinding(GoldQuanActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // recyclerview is looked up under the id rl_vipReview. Both lookups throw if the view is
    // missing or has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldQuanActivity target = this.target;
    // unbind may run only once: the first call drops the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
  }
}
