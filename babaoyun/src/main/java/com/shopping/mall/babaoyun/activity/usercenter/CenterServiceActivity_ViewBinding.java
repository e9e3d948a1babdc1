/*
 * Binds the seven views of the CenterServiceActivity layout into its fields with ButterKnife and
 * clears them in unbind. The layout must already be set, because each lookup throws if an id is
 * missing or the view has the wrong type, and unbind may run only once.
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

public class CenterServiceActivity_ViewBinding implements Unbinder {
  private CenterServiceActivity target;

  @UiThread
  public CenterServiceActivity_ViewBinding(CenterServiceActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterServiceActivity_ViewBinding(CenterServiceActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.re_kuayuu_servicde = Utils.findRequiredViewAsType(source, R.id.re_kuayuu_servicde, "field 're_kuayuu_servicde'", RelativeLayout.class);
    target.te_service_1 = Utils.findRequiredViewAsType(source, R.id.te_service_1, "field 'te_service_1'", TextView.class);
    target.te_service_2 = Utils.findRequiredViewAsType(source, R.id.te_service_2, "field 'te_service_2'", TextView.class);
    target.te_service_3 = Utils.findRequiredViewAsType(source, R.id.te_service_3, "field 'te_service_3'", TextView.class);
    target.rl_bodaphone = Utils.findRequiredViewAsType(source, R.id.rl_bodaphone, "field 'rl_bodaphone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterServiceActivity target = this.target;
    // this.target is cleared on the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments CenterServiceActivity must not touch its view fields, since each is
    // null.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.re_kuayuu_servicde = null;
    target.te_service_1 = null;
    target.te_service_2 = null;
    target.te_service_3 = null;
    target.rl_bodaphone = null;
  }
}
