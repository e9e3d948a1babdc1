/*
 * Binds the title, back area and second text view of a JiankangBaoActivity into its fields, and
 * unbind sets them back to null. Each lookup throws when its id is absent from the layout. The
 * one-argument constructor searches the window's decor view, so it only works after the content
 * view is set.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class JiankangBaoActivity_ViewBinding implements Unbinder {
  private JiankangBaoActivity target;

  @UiThread
  public JiankangBaoActivity_ViewBinding(JiankangBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiankangBaoActivity_ViewBinding(JiankangBaoActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_wenzi2 = Utils.findRequiredViewAsType(source, R.id.tv_wenzi2, "field 'tv_wenzi2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiankangBaoActivity target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_wenzi2 = null;
  }
}
