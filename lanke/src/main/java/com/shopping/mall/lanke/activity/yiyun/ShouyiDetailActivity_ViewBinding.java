/*
 * Fills the five view fields of ShouyiDetailActivity from its layout and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument one looks up
 * each id and casts the view to the field's type, and if a view is missing or of another type it
 * fails with the quoted field name. unbind nulls every field and can succeed only once.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.lanke.R;

public class ShouyiDetailActivity_ViewBinding implements Unbinder {
  private ShouyiDetailActivity target;

  @UiThread
  public ShouyiDetailActivity_ViewBinding(ShouyiDetailActivity target) {
    // Binding this way requires setContentView to have run already, so the views exist under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouyiDetailActivity_ViewBinding(ShouyiDetailActivity target, View source) {
    this.target = target;

    target.tv_titledetail = Utils.findRequiredViewAsType(source, R.id.tv_titledetail, "field 'tv_titledetail'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.tv_emity = Utils.findRequiredViewAsType(source, R.id.tv_emity, "field 'tv_emity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyiDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titledetail = null;
    target.rl_back = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_emity = null;
  }
}
