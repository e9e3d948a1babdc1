/*
 * Connects HomeTypeActivity's view fields to the views in its layout for ButterKnife, and later
 * disconnects them. The one-argument constructor searches the window's decor view, while the
 * two-argument one fills each field from source by id. findRequiredViewAsType throws an exception
 * naming the field if a view is missing or has another type. unbind drops the target and nulls
 * every field it set, and a second call throws.
 */
package com.shopping.mall.lanke.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class HomeTypeActivity_ViewBinding implements Unbinder {
  private HomeTypeActivity target;

  @UiThread
  public HomeTypeActivity_ViewBinding(HomeTypeActivity target) {
    // The decor view holds the whole window, so every id inflated by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTypeActivity_ViewBinding(HomeTypeActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the error raised when the view is missing or
    // cannot be cast.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.lin_search_default = Utils.findRequiredViewAsType(source, R.id.lin_search_default, "field 'lin_search_default'", LinearLayout.class);
    target.btn_sales_volume_up = Utils.findRequiredViewAsType(source, R.id.btn_sales_volume_up, "field 'btn_sales_volume_up'", Button.class);
    target.btn_sales_volume_down = Utils.findRequiredViewAsType(source, R.id.btn_sales_volume_down, "field 'btn_sales_volume_down'", Button.class);
    target.btn_type_evaluate_up = Utils.findRequiredViewAsType(source, R.id.btn_type_evaluate_up, "field 'btn_type_evaluate_up'", Button.class);
    target.btn_type_evaluate_down = Utils.findRequiredViewAsType(source, R.id.btn_type_evaluate_down, "field 'btn_type_evaluate_down'", Button.class);
    target.btn_type_price_up = Utils.findRequiredViewAsType(source, R.id.btn_type_price_up, "field 'btn_type_price_up'", Button.class);
    target.btn_type_price_down = Utils.findRequiredViewAsType(source, R.id.btn_type_price_down, "field 'btn_type_price_down'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.grid_recycler, "field 'recyclerview'", RecyclerView.class);
    target.tv_emity = Utils.findRequiredViewAsType(source, R.id.tv_emity, "field 'tv_emity'", TextView.class);
    target.btn_sort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btn_sort'", Button.class);
    target.tv_emtiyproduct = Utils.findRequiredViewAsType(source, R.id.tv_emtiyproduct, "field 'tv_emtiyproduct'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_home, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are nulled, so the check above marks this binding as
    // spent and any later unbind throws.
    HomeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.lin_search_default = null;
    target.btn_sales_volume_up = null;
    target.btn_sales_volume_down = null;
    target.btn_type_evaluate_up = null;
    target.btn_type_evaluate_down = null;
    target.btn_type_price_up = null;
    target.btn_type_price_down = null;
    target.recyclerview = null;
    target.tv_emity = null;
    target.btn_sort = null;
    target.tv_emtiyproduct = null;
    target.mSwipeRefreshLayout = null;
  }
}
