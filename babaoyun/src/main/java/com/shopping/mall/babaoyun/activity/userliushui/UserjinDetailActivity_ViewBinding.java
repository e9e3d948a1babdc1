/*
 * Connects six views of the user's screen layout to the matching fields of a UserjinDetailActivity
 * and later clears them. The two-argument constructor looks up each view by id under a given root
 * and casts it to the field's type. The one-argument form uses the activity's window decor view as
 * that root. unbind nulls the stored activity and every bound field, and works once per binding.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.mall.babaoyun.R;

public class UserjinDetailActivity_ViewBinding implements Unbinder {
  private UserjinDetailActivity target;

  @UiThread
  public UserjinDetailActivity_ViewBinding(UserjinDetailActivity target) {
    // The layout must already be set on the activity, because the lookups search the decor view's
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserjinDetailActivity_ViewBinding(UserjinDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'recyclerview'", RecyclerView.class);
    target.tv_jiangjin = Utils.findRequiredViewAsType(source, R.id.tv_jiangjin, "field 'tv_jiangjin'", TextView.class);
    target.text_user_tixian = Utils.findRequiredViewAsType(source, R.id.text_user_tixian, "field 'text_user_tixian'", TextView.class);
    target.te_right_title = Utils.findRequiredViewAsType(source, R.id.te_right_title, "field 'te_right_title'", TextView.class);
    target.tv_emitydata = Utils.findRequiredViewAsType(source, R.id.tv_emitydata, "field 'tv_emitydata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserjinDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.tv_jiangjin = null;
    target.text_user_tixian = null;
    target.te_right_title = null;
    target.tv_emitydata = null;
  }
}
