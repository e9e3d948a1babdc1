/*
 * Binds VideoFragment's title, back view, three tab containers and three tab labels;
 * ButterKnife.bind(activity) constructs it. Each field is assigned from a required lookup under
 * the source view, and unbind sets every bound field back to null.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target) {
    // The decor view is the lookup root, so setContentView must already have run, as
    // VideoFragment.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // A lookup throws if its id is missing from the layout or the view is not the field's type,
    // which stops the activity during onCreate.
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
    // Guards against a second unbind; target is cleared before the fields so later calls fail
    // here.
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
