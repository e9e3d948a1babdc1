/*
 * Fills ChouJiangActivity's four annotated view fields from its layout and clears them again on
 * unbind. ButterKnife.bind(this) in the activity reaches the one-argument constructor, which
 * searches the window's decor view. Each lookup matches an id to a field and checks the view type.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class ChouJiangActivity_ViewBinding implements Unbinder {
  private ChouJiangActivity target;

  @UiThread
  public ChouJiangActivity_ViewBinding(ChouJiangActivity target) {
    // Uses the window decor view as the root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChouJiangActivity_ViewBinding(ChouJiangActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.btn_view_top_send = Utils.findRequiredViewAsType(source, R.id.btn_view_top_send, "field 'btn_view_top_send'", Button.class);
    target.wv_h5 = Utils.findRequiredViewAsType(source, R.id.wv_h5, "field 'wv_h5'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChouJiangActivity target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.btn_view_top_send = null;
    target.wv_h5 = null;
  }
}
