/*
 * Connects the four views HotProductActivity uses to its fields by resource id, and releases them
 * again in unbind.
 */
package com.shopping.mall.lanke.activity.home;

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

public class HotProductActivity_ViewBinding implements Unbinder {
  private HotProductActivity target;

  @UiThread
  public HotProductActivity_ViewBinding(HotProductActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotProductActivity_ViewBinding(HotProductActivity target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the field's type. A missing view throws an
    // exception that names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
