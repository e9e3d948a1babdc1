/*
 * Attaches VideoFragment's eight view fields and releases them. One constructor searches the
 * window's decor view, and the other assigns each field by id from a given view. A missing view or
 * one of the wrong class makes binding fail. unbind sets every field back to null.
 */
package com.shopping.mall.lanke.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target) {
    // The decor view contains the layout only after setContentView, which is why onCreate binds
    // after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class. The quoted text names the field in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.cartback_head = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'cartback_head'", RelativeLayout.class);
    target.rl_firstVip = Utils.findRequiredViewAsType(source, R.id.rl_firstVip, "field 'rl_firstVip'", RelativeLayout.class);
    target.rl_SecondVip = Utils.findRequiredViewAsType(source, R.id.rl_SecondVip, "field 'rl_SecondVip'", RelativeLayout.class);
    target.rl_threeeVip = Utils.findRequiredViewAsType(source, R.id.rl_threeeVip, "field 'rl_threeeVip'", RelativeLayout.class);
    target.tv_yi1 = Utils.findRequiredViewAsType(source, R.id.tv_yi1, "field 'tv_yi1'", TextView.class);
    target.tv_yi2 = Utils.findRequiredViewAsType(source, R.id.tv_yi2, "field 'tv_yi2'", TextView.class);
    target.tv_yi3 = Utils.findRequiredViewAsType(source, R.id.tv_yi3, "field 'tv_yi3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Because target is cleared first, calling unbind twice throws here and does not clear the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.cartback_head = null;
    target.rl_firstVip = null;
    target.rl_SecondVip = null;
    target.rl_threeeVip = null;
    target.tv_yi1 = null;
    target.tv_yi2 = null;
    target.tv_yi3 = null;
  }
}
