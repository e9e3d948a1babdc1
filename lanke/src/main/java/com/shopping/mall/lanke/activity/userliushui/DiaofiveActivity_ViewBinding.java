/*
 * Finds three views of a DiaofiveActivity by resource id and stores them in its fields: a title
 * text, a back area and a web view. unbind later sets those fields back to null. The constructor
 * fills the fields, so unbind must follow it exactly once, and a second call throws.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class DiaofiveActivity_ViewBinding implements Unbinder {
  private DiaofiveActivity target;

  @UiThread
  public DiaofiveActivity_ViewBinding(DiaofiveActivity target) {
    // With no root given, the views are searched in the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaofiveActivity_ViewBinding(DiaofiveActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.wv_h5 = Utils.findRequiredViewAsType(source, R.id.wv_h5, "field 'wv_h5'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaofiveActivity target = this.target;
    // The emptied target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.wv_h5 = null;
  }
}
