/*
 * Binds the activity's five view fields to views found by id under a root view, and sets them back
 * to null on unbind. The binding holds the activity as its target until unbind, which may run only
 * once.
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

public class YouxuanProductActivity_ViewBinding implements Unbinder {
  private YouxuanProductActivity target;

  @UiThread
  public YouxuanProductActivity_ViewBinding(YouxuanProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouxuanProductActivity_ViewBinding(YouxuanProductActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the field description names the
    // field in the error raised otherwise.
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
    // target is set to null before the fields are cleared, so a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_emity = null;
    target.te_sendmessage_title = null;
    target.rl_back = null;
  }
}
