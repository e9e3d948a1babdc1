/*
 * Looks up the three views marked with @BindView in UserCenterCollectionActivity, writes them into
 * its fields, and clears them again on unbind. Each lookup throws if the id is absent or the view
 * has another type.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UserCenterCollectionActivity_ViewBinding implements Unbinder {
  private UserCenterCollectionActivity target;

  @UiThread
  public UserCenterCollectionActivity_ViewBinding(UserCenterCollectionActivity target) {
    // Delegates with the window's decor view as the search root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterCollectionActivity_ViewBinding(UserCenterCollectionActivity target,
      View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.recy_listview = Utils.findRequiredViewAsType(source, R.id.recy_listview, "field 'recy_listview'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterCollectionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.recy_listview = null;
  }
}
