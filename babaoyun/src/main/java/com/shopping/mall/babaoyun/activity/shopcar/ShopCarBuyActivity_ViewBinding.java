/*
 * Binds sixteen views of the ShopCarBuyActivity layout into that activity's fields through
 * ButterKnife, and releases them again in unbind. The one-argument constructor searches under the
 * window's decor view, while the two-argument one accepts any root view. Every lookup is required,
 * so the layout must contain all sixteen ids with matching view classes or binding throws. unbind
 * may run only once, and after it the activity's view fields are null.
 */
package com.shopping.mall.babaoyun.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShopCarBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null so a repeated unbind can be
   * detected.
   */
  private ShopCarBuyActivity target;

  @UiThread
  public ShopCarBuyActivity_ViewBinding(ShopCarBuyActivity target) {
    // Delegates with the decor view as root, so setContentView must already have run or the
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarBuyActivity_ViewBinding(ShopCarBuyActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class, throwing
    // IllegalStateException that names the quoted field if the view is missing or of another type.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.btn_submit_price = Utils.findRequiredViewAsType(source, R.id.btn_submit_price, "field 'btn_submit_price'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.re_cyview = Utils.findRequiredViewAsType(source, R.id.re_cyview, "field 're_cyview'", SwipeMenuRecyclerView.class);
    target.te_title_din_dan_2_num = Utils.findRequiredViewAsType(source, R.id.te_title_din_dan_2_num, "field 'te_title_din_dan_2_num'", TextView.class);
    target.te_jifen_num = Utils.findRequiredViewAsType(source, R.id.te_jifen_num, "field 'te_jifen_num'", TextView.class);
    target.chebox = Utils.findRequiredViewAsType(source, R.id.chebox, "field 'chebox'", CheckBox.class);
    target.te_user_name = Utils.findRequiredViewAsType(source, R.id.te_user_name, "field 'te_user_name'", TextView.class);
    target.te_address_phone = Utils.findRequiredViewAsType(source, R.id.te_address_phone, "field 'te_address_phone'", TextView.class);
    target.te_address = Utils.findRequiredViewAsType(source, R.id.te_address, "field 'te_address'", TextView.class);
    target.re_content_shop_title_1 = Utils.findRequiredViewAsType(source, R.id.re_content_shop_title_1, "field 're_content_shop_title_1'", RelativeLayout.class);
    target.image_icon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'image_icon'", ImageView.class);
    target.te_user_title_bottom = Utils.findRequiredViewAsType(source, R.id.te_user_title_bottom, "field 'te_user_title_bottom'", TextView.class);
    target.ed_beizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'ed_beizhu'", EditText.class);
    target.re_bottom_1_2 = Utils.findRequiredViewAsType(source, R.id.re_bottom_1_2, "field 're_bottom_1_2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarBuyActivity target = this.target;
    // A second call stops here, because the first call cleared this.target before touching any
    // view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected while the activity still holds this
    // binding object.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.btn_submit_price = null;
    target.btn_submit = null;
    target.re_cyview = null;
    target.te_title_din_dan_2_num = null;
    target.te_jifen_num = null;
    target.chebox = null;
    target.te_user_name = null;
    target.te_address_phone = null;
    target.te_address = null;
    target.re_content_shop_title_1 = null;
    target.image_icon = null;
    target.te_user_title_bottom = null;
    target.ed_beizhu = null;
    target.re_bottom_1_2 = null;
  }
}
