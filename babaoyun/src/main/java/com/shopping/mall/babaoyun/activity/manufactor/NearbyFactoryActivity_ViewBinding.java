/*
 * Looks up the four views NearbyFactoryActivity uses by id and assigns them to its fields; unbind
 * sets those fields back to null.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shopping.mall.babaoyun.R;

public class NearbyFactoryActivity_ViewBinding implements Unbinder {
  private NearbyFactoryActivity target;

  @UiThread
  public NearbyFactoryActivity_ViewBinding(NearbyFactoryActivity target) {
    // With only the activity, lookups start from its window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyFactoryActivity_ViewBinding(NearbyFactoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.imag_button_send = Utils.findRequiredViewAsType(source, R.id.btn_view_top_send, "field 'imag_button_send'", Button.class);
    target.refreshListview = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'refreshListview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFactoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.imag_button_send = null;
    target.refreshListview = null;
  }
}
