/*
 * Fills the five annotated view fields of ShopProductsActivity from its layout and nulls them
 * again. The constructors look up each id under a root view and store the typed result in the
 * activity's fields; unbind clears those fields and can run only once.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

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

public class ShopProductsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it is set to null in unbind, which marks this
   * binding as used.
   */
  private ShopProductsActivity target;

  @UiThread
  public ShopProductsActivity_ViewBinding(ShopProductsActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopProductsActivity_ViewBinding(ShopProductsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.tv_ppemity = Utils.findRequiredViewAsType(source, R.id.tv_ppemity, "field 'tv_ppemity'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_vipReview = Utils.findRequiredViewAsType(source, R.id.rl_vipReview, "field 'rl_vipReview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.tv_ppemity = null;
    target.rl_back = null;
    target.smartRefreshLayout = null;
    target.rl_vipReview = null;
  }
}
