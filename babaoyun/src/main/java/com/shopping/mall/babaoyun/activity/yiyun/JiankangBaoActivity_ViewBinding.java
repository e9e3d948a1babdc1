/*
 * Connects JiankangBaoActivity's title, back layout and tv_wenzi2 fields to views found by id, and
 * sets them back to null on unbind.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class JiankangBaoActivity_ViewBinding implements Unbinder {
  private JiankangBaoActivity target;

  @UiThread
  public JiankangBaoActivity_ViewBinding(JiankangBaoActivity target) {
    // The window's decor view is the search root, so the activity must have called setContentView
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiankangBaoActivity_ViewBinding(JiankangBaoActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view found has another type.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_wenzi2 = Utils.findRequiredViewAsType(source, R.id.tv_wenzi2, "field 'tv_wenzi2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiankangBaoActivity target = this.target;
    // A null target means the bindings are already cleared, so calling unbind again throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_wenzi2 = null;
  }
}
