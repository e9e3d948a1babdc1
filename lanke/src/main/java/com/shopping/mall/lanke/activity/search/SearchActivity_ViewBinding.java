/*
 * Connects three views from a search activity's layout to that activity's fields, and later clears
 * them. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id under the given root and casts it to the field's type. unbind nulls the fields and
 * drops the target, so a second unbind throws.
 */
package com.shopping.mall.lanke.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another class, and the quoted text
    // names the field in that error.
    target.ed_user_search = Utils.findRequiredViewAsType(source, R.id.ed_user_search, "field 'ed_user_search'", Button.class);
    target.recycler_view_other = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recycler_view_other'", SwipeMenuRecyclerView.class);
    target.recycler_view_right = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'recycler_view_right'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_user_search = null;
    target.recycler_view_other = null;
    target.recycler_view_right = null;
  }
}
