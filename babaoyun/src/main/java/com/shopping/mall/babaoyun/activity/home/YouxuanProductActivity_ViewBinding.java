/*
 * Finds the five views the activity needs by id and stores them in its fields, and clears those
 * fields again on unbind.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.babaoyun.R;

public class YouxuanProductActivity_ViewBinding implements Unbinder {
  private YouxuanProductActivity target;

  @UiThread
  public YouxuanProductActivity_ViewBinding(YouxuanProductActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouxuanProductActivity_ViewBinding(YouxuanProductActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type, and the message names the
    // field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.tv_emity = Utils.findRequiredViewAsType(source, R.id.tv_emity, "field 'tv_emity'", TextView.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouxuanProductActivity target = this.target;
    // unbind can succeed only once, because the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_emity = null;
    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
