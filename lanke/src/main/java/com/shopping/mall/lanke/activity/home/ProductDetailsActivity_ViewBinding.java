/*
 * Connects every view field of ProductDetailsActivity to its resource id in one pass and nulls
 * them all again in unbind. The fields include text labels, a Banner, a SwipeMenuRecyclerView, an
 * smtt SDK WebView, several Buttons and RelativeLayout containers. All lookups happen in the
 * two-argument constructor, so the fields are usable only after that constructor returns and only
 * until unbind runs.
 */
package com.shopping.mall.lanke.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    // Keeps the activity so unbind can null its fields later and can detect a repeated call.
    this.target = target;

    // Every lookup is required: if any id is absent from the layout, construction throws, naming
    // the field, and the fields assigned before it stay set.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The Banner, SwipeMenuRecyclerView and WebView are library types, so the ids must refer to
    // those exact classes or the cast fails.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.te_produce_name = Utils.findRequiredViewAsType(source, R.id.te_produce_name, "field 'te_produce_name'", TextView.class);
    target.te_produce_news_ptice = Utils.findRequiredViewAsType(source, R.id.te_produce_news_ptice, "field 'te_produce_news_ptice'", TextView.class);
    target.te_produce_dream_num = Utils.findRequiredViewAsType(source, R.id.te_produce_dream_num, "field 'te_produce_dream_num'", TextView.class);
    target.te_produce_old_ptice = Utils.findRequiredViewAsType(source, R.id.te_produce_old_ptice, "field 'te_produce_old_ptice'", TextView.class);
    target.te_sale_num = Utils.findRequiredViewAsType(source, R.id.te_sale_num, "field 'te_sale_num'", TextView.class);
    target.te_yunfei_price = Utils.findRequiredViewAsType(source, R.id.te_yunfei_price, "field 'te_yunfei_price'", TextView.class);
    target.te_produce_vip_ptice2 = Utils.findRequiredViewAsType(source, R.id.te_produce_vip_ptice2, "field 'te_produce_vip_ptice2'", TextView.class);
    target.te_produce_vip_ptice3 = Utils.findRequiredViewAsType(source, R.id.te_produce_vip_ptice3, "field 'te_produce_vip_ptice3'", TextView.class);
    target.tv_jia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tv_jia'", TextView.class);
    target.recy_type_name = Utils.findRequiredViewAsType(source, R.id.recy_type_name, "field 'recy_type_name'", SwipeMenuRecyclerView.class);
    target.recharge_rul_web_view = Utils.findRequiredViewAsType(source, R.id.recharge_rul_web_view, "field 'recharge_rul_web_view'", WebView.class);
    // These two ids are bound as Button, not ImageView, so the layout must declare Button elements
    // there.
    target.iv_goods_fits_reduce = Utils.findRequiredViewAsType(source, R.id.iv_goods_fits_reduce, "field 'iv_goods_fits_reduce'", Button.class);
    target.iv_goods_fits_add = Utils.findRequiredViewAsType(source, R.id.iv_goods_fits_add, "field 'iv_goods_fits_add'", Button.class);
    target.tv_goods_fits_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_fits_num, "field 'tv_goods_fits_num'", TextView.class);
    target.te_shop_name = Utils.findRequiredViewAsType(source, R.id.te_shop_name, "field 'te_shop_name'", TextView.class);
    // The field btn_shou_cang is bound to the id re_shou_cang and typed RelativeLayout, so the
    // field name and id differ.
    target.btn_shou_cang = Utils.findRequiredViewAsType(source, R.id.re_shou_cang, "field 'btn_shou_cang'", RelativeLayout.class);
    target.btn_user_shop_car = Utils.findRequiredViewAsType(source, R.id.btn_user_shop_car, "field 'btn_user_shop_car'", Button.class);
    target.btn_bottomm_1 = Utils.findRequiredViewAsType(source, R.id.btn_bottomm_1, "field 'btn_bottomm_1'", Button.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.re_dddd = Utils.findRequiredViewAsType(source, R.id.re_dddd, "field 're_dddd'", RelativeLayout.class);
    target.re_user_index = Utils.findRequiredViewAsType(source, R.id.re_user_index, "field 're_user_index'", RelativeLayout.class);
    target.re_kefu = Utils.findRequiredViewAsType(source, R.id.re_kefu, "field 're_kefu'", RelativeLayout.class);
    target.btn_user_buy = Utils.findRequiredViewAsType(source, R.id.btn_user_buy, "field 'btn_user_buy'", Button.class);
    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
    target.re_content_shop = Utils.findRequiredViewAsType(source, R.id.re_content_shop, "field 're_content_shop'", RelativeLayout.class);
    target.tv_goshop = Utils.findRequiredViewAsType(source, R.id.tv_goshop, "field 'tv_goshop'", TextView.class);
    target.image_shop_icon = Utils.findRequiredViewAsType(source, R.id.image_shop_icon, "field 'image_shop_icon'", ImageView.class);
    target.te_youfei = Utils.findRequiredViewAsType(source, R.id.te_youfei, "field 'te_youfei'", TextView.class);
    target.te_baoyou = Utils.findRequiredViewAsType(source, R.id.te_baoyou, "field 'te_baoyou'", TextView.class);
    target.score_dikou = Utils.findRequiredViewAsType(source, R.id.score_dikou, "field 'score_dikou'", TextView.class);
    // Bound without a type cast, so vv_guige1 is a plain View and any view class with this id is
    // accepted.
    target.vv_guige1 = Utils.findRequiredView(source, R.id.vv_guige1, "field 'vv_guige1'");
    target.tv_guigeContent = Utils.findRequiredViewAsType(source, R.id.tv_guigeContent, "field 'tv_guigeContent'", TextView.class);
    target.rl_guige = Utils.findRequiredViewAsType(source, R.id.rl_guige, "field 'rl_guige'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to views after unbind. Any
    // field added to the constructor needs a matching line here.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.mBanner = null;
    target.te_produce_name = null;
    target.te_produce_news_ptice = null;
    target.te_produce_dream_num = null;
    target.te_produce_old_ptice = null;
    target.te_sale_num = null;
    target.te_yunfei_price = null;
    target.te_produce_vip_ptice2 = null;
    target.te_produce_vip_ptice3 = null;
    target.tv_jia = null;
    target.recy_type_name = null;
    target.recharge_rul_web_view = null;
    target.iv_goods_fits_reduce = null;
    target.iv_goods_fits_add = null;
    target.tv_goods_fits_num = null;
    target.te_shop_name = null;
    target.btn_shou_cang = null;
    target.btn_user_shop_car = null;
    target.btn_bottomm_1 = null;
    target.tv_jifen = null;
    target.re_dddd = null;
    target.re_user_index = null;
    target.re_kefu = null;
    target.btn_user_buy = null;
    target.rl_activity = null;
    target.re_content_shop = null;
    target.tv_goshop = null;
    target.image_shop_icon = null;
    target.te_youfei = null;
    target.te_baoyou = null;
    target.score_dikou = null;
    target.vv_guige1 = null;
    target.tv_guigeContent = null;
    target.rl_guige = null;
  }
}
