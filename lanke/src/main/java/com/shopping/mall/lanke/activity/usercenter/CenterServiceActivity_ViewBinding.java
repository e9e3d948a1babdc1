/*
 * Finds the title view, the back view and the three entry views of a CenterServiceActivity in a
 * source view and assigns them to the activity's fields. unbind clears the reference and the
 * fields, and it may run only once.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class CenterServiceActivity_ViewBinding implements Unbinder {
  private CenterServiceActivity target;

  @UiThread
  public CenterServiceActivity_ViewBinding(CenterServiceActivity target) {
    // Looks up views from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterServiceActivity_ViewBinding(CenterServiceActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The three entries are bound as RelativeLayout; if the layout changes their type, the lookup
    // throws and names the field.
    target.re_kuayuu_servicde = Utils.findRequiredViewAsType(source, R.id.re_kuayuu_servicde, "field 're_kuayuu_servicde'", RelativeLayout.class);
    target.rl_kefu2 = Utils.findRequiredViewAsType(source, R.id.rl_kefu2, "field 'rl_kefu2'", RelativeLayout.class);
    target.rl_kegu1 = Utils.findRequiredViewAsType(source, R.id.rl_kegu1, "field 'rl_kegu1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterServiceActivity target = this.target;
    // The first unbind sets target to null, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.re_kuayuu_servicde = null;
    target.rl_kefu2 = null;
    target.rl_kegu1 = null;
  }
}
