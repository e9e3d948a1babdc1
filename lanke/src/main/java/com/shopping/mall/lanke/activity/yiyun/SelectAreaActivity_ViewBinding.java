/*
 * Assigns the five bound view fields of SelectAreaActivity from a root view and nulls them on
 * unbind. The one-argument constructor takes the root from the window decor view, so
 * setContentView must already have run. A missing id or a wrong view type makes
 * findRequiredViewAsType throw, with the field name in the message.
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

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_selectaddress = Utils.findRequiredViewAsType(source, R.id.tv_selectaddress, "field 'tv_selectaddress'", TextView.class);
    target.rl_xieyi = Utils.findRequiredViewAsType(source, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    target.tv_jihuo = Utils.findRequiredViewAsType(source, R.id.tv_jihuo, "field 'tv_jihuo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_selectaddress = null;
    target.rl_xieyi = null;
    target.tv_jihuo = null;
  }
}
