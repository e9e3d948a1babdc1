/*
 * Wires the views of a ShopCarBuyActivity screen into its fields and later clears them. The
 * constructor looks up each of sixteen views by resource id in a source view and stores it, cast
 * to the expected widget type, directly in the activity's fields, so those fields must be
 * reachable from this class. unbind drops the activity reference first and then nulls every field,
 * so the activity keeps no views after teardown; it may be called only once.
 */
package com.shopping.mall.lanke.activity.shopcar;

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

import com.shopping.mall.lanke.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShopCarBuyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private ShopCarBuyActivity target;

  @UiThread
  public ShopCarBuyActivity_ViewBinding(ShopCarBuyActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run and
    // every id must be somewhere in that hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarBuyActivity_ViewBinding(ShopCarBuyActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted string, if the id is missing or the view
    // is not of the given class, so a layout change that drops or retypes one of these views fails
    // at bind time.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.btn_submit_price = Utils.findRequiredViewAsType(source, R.id.btn_submit_price, "field 'btn_submit_price'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // The list must be a SwipeMenuRecyclerView or a subclass of it in the layout.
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
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields in the activity sees null.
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
