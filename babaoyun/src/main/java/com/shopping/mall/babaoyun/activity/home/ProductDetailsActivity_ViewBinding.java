/*
 * Resolves the views of ProductDetailsActivity by id from a source view, stores them in its
 * fields, and nulls every one of those fields on unbind. The activity constructor searches the
 * window's decor view, so the content must be set before binding. Several views come from outside
 * the platform widget set: a banner, a swipe-menu recycler view and a WebView from the
 * com.tencent.smtt.sdk package. The layout must declare those same classes or the typed lookup
 * fails.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private ProductDetailsActivity target;

    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        // Passes the decor view so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        this.target = target;

        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        // The field mBanner is filled from id banner; in this class field names and ids do not
        // always match, so check both sides when renaming.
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
        // Typed as SwipeMenuRecyclerView, so the layout element with this id must be that class or
        // a subclass.
        target.recy_type_name = Utils.findRequiredViewAsType(source, R.id.recy_type_name, "field 'recy_type_name'", SwipeMenuRecyclerView.class);
        // This is the com.tencent.smtt.sdk WebView imported above, so an android.webkit.WebView in
        // the layout would fail the type check.
        target.recharge_rul_web_view = Utils.findRequiredViewAsType(source, R.id.recharge_rul_web_view, "field 'recharge_rul_web_view'", WebView.class);
        // Bound as a Button, like iv_goods_fits_add below, so the layout element for each of these
        // ids must be a Button or a subclass.
        target.iv_goods_fits_reduce = Utils.findRequiredViewAsType(source, R.id.iv_goods_fits_reduce, "field 'iv_goods_fits_reduce'", Button.class);
        target.iv_goods_fits_add = Utils.findRequiredViewAsType(source, R.id.iv_goods_fits_add, "field 'iv_goods_fits_add'", Button.class);
        target.tv_goods_fits_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_fits_num, "field 'tv_goods_fits_num'", TextView.class);
        target.te_shop_name = Utils.findRequiredViewAsType(source, R.id.te_shop_name, "field 'te_shop_name'", TextView.class);
        // The field btn_shou_cang takes the view with id re_shou_cang and is typed RelativeLayout.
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
        // The only untyped lookup: vv_guige1 accepts any View class, but the id must still be
        // present or the lookup throws.
        target.vv_guige1 = Utils.findRequiredView(source, R.id.vv_guige1, "field 'vv_guige1'");
        target.tv_guigeContent = Utils.findRequiredViewAsType(source, R.id.tv_guigeContent, "field 'tv_guigeContent'", TextView.class);
        target.rl_guige = Utils.findRequiredViewAsType(source, R.id.rl_guige, "field 'rl_guige'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. A field added above needs a matching
        // line here so the activity does not keep a reference to a discarded view.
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
