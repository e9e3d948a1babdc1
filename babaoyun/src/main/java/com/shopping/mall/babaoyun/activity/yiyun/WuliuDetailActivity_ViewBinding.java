/*
 * Looks up each view that WuliuDetailActivity needs by resource id and stores it in the activity's
 * matching field, then clears those fields again in unbind. The one-argument constructor searches
 * the whole window, so the activity's content view must already be set when binding runs.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class WuliuDetailActivity_ViewBinding implements Unbinder {
  private WuliuDetailActivity target;

  @UiThread
  public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // full view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error, so a missing view fails fast here rather than
    // as a later null.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_productImage = Utils.findRequiredViewAsType(source, R.id.iv_productImage, "field 'iv_productImage'", ImageView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tv_yunshuStaus = Utils.findRequiredViewAsType(source, R.id.tv_yunshuStaus, "field 'tv_yunshuStaus'", TextView.class);
    target.tv_kuaidiType = Utils.findRequiredViewAsType(source, R.id.tv_kuaidiType, "field 'tv_kuaidiType'", TextView.class);
    target.rv_wuliu = Utils.findRequiredViewAsType(source, R.id.rv_wuliu, "field 'rv_wuliu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuliuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and throws
    // instead of silently running twice.
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.iv_productImage = null;
    target.tv_productName = null;
    target.tv_yunshuStaus = null;
    target.tv_kuaidiType = null;
    target.rv_wuliu = null;
  }
}
