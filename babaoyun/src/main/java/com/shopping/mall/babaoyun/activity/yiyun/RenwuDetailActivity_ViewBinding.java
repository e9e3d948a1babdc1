package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Binds RenwuDetailActivity's five view fields by id with required, type-checked lookups, by
 * default under the window's decor view. unbind nulls them again. Clearing target first means a
 * second unbind call throws instead of running again.
 */
public class RenwuDetailActivity_ViewBinding implements Unbinder {
  private RenwuDetailActivity target;

  @UiThread
  public RenwuDetailActivity_ViewBinding(RenwuDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenwuDetailActivity_ViewBinding(RenwuDetailActivity target, View source) {
    this.target = target;

    // Fields are found here in a different order than they are declared in the activity. This does
    // not matter, since each lookup is independent.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_emtiy = Utils.findRequiredViewAsType(source, R.id.tv_emtiy, "field 'tv_emtiy'", TextView.class);
    target.tv_duizhang = Utils.findRequiredViewAsType(source, R.id.tv_duizhang, "field 'tv_duizhang'", TextView.class);
    target.tv_tuanyuan = Utils.findRequiredViewAsType(source, R.id.tv_tuanyuan, "field 'tv_tuanyuan'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenwuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.tv_emtiy = null;
    target.tv_duizhang = null;
    target.tv_tuanyuan = null;
    target.rl_back = null;
  }
}
