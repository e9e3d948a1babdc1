/*
 * Binds the refresh layout and the record list of a GoldQuanActivity into its fields and nulls
 * them on unbind; the other views of that screen are looked up in the activity itself. A missing
 * id makes the constructor throw an exception naming the field.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.lanke.R;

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
    // The list lives under the id rl_vipReview although its field is named recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
  }
}
