/*
 * Fills CostScoreActivity's five annotated view fields from its layout and clears them again on
 * unbind. ButterKnife.bind(this) in the activity's onCreate calls the one-argument constructor
 * before any field is used. The back area and the title are not part of this binding; the activity
 * looks them up itself with findViewById.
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

public class CostScoreActivity_ViewBinding implements Unbinder {
  private CostScoreActivity target;

  @UiThread
  public CostScoreActivity_ViewBinding(CostScoreActivity target) {
    // Searches from the window decor view, so setContentView must run before binding, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostScoreActivity_ViewBinding(CostScoreActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type; the quoted field name is used in that
    // error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.tv_zonge = Utils.findRequiredViewAsType(source, R.id.tv_zonge, "field 'tv_zonge'", TextView.class);
    target.tv_jiangjin = Utils.findRequiredViewAsType(source, R.id.tv_jiangjin, "field 'tv_jiangjin'", TextView.class);
    target.text_user_tixian = Utils.findRequiredViewAsType(source, R.id.text_user_tixian, "field 'text_user_tixian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostScoreActivity target = this.target;
    // Unbinding twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views; after this, any use of them in the
    // activity would throw.
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_zonge = null;
    target.tv_jiangjin = null;
    target.text_user_tixian = null;
  }
}
