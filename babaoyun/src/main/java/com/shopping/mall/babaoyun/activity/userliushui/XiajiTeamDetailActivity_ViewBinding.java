/*
 * Connects the list, empty-state text, title and back container of XiajiTeamDetailActivity to its
 * fields by id. It nulls them again on unbind. The one-argument constructor searches the
 * activity's decor view, so the layout must be set first. Each lookup fails if the id is absent or
 * the view is of another type.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class XiajiTeamDetailActivity_ViewBinding implements Unbinder {
  private XiajiTeamDetailActivity target;

  @UiThread
  public XiajiTeamDetailActivity_ViewBinding(XiajiTeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiajiTeamDetailActivity_ViewBinding(XiajiTeamDetailActivity target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_emtiy = Utils.findRequiredViewAsType(source, R.id.tv_emtiy, "field 'tv_emtiy'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiajiTeamDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.tv_emtiy = null;
    target.tv_title = null;
    target.rl_back = null;
  }
}
