/*
 * Assigns each bound view field of GoodsReceiptActivity from the layout by id, and sets them all
 * back to null on unbind. Every lookup uses findRequiredViewAsType, which throws when the id is
 * absent from the view tree or the view has a different type. So a layout that drops or retypes
 * one of these views fails at bind time instead of at first use.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Binds the title bar, the address list and the new address form of GoodsReceiptActivity.
 */
public class GoodsReceiptActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind. Null marks the binding as already cleared.
     */
    private GoodsReceiptActivity target;

    /**
     * Searches the whole window's decor view, so the content view must already be set. onCreate
     * calls setContentView before ButterKnife.bind.
     */
    @UiThread
    public GoodsReceiptActivity_ViewBinding(GoodsReceiptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsReceiptActivity_ViewBinding(GoodsReceiptActivity target, View source) {
        this.target = target;

        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_address_emity = Utils.findRequiredViewAsType(source, R.id.tv_address_emity, "field 'tv_address_emity'", TextView.class);
        target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
        target.ed_consignee = Utils.findRequiredViewAsType(source, R.id.ed_consignee, "field 'ed_consignee'", EditText.class);
        target.ed_mobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'ed_mobile'", EditText.class);
        target.ed_province = Utils.findRequiredViewAsType(source, R.id.ed_province, "field 'ed_province'", EditText.class);
        target.ed_city = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'ed_city'", EditText.class);
        target.ed_district = Utils.findRequiredViewAsType(source, R.id.ed_district, "field 'ed_district'", EditText.class);
        target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
        target.btn_add_address = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btn_add_address'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsReceiptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind trips the guard above.
        this.target = null;

        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.tv_address_emity = null;
        target.rv_address = null;
        target.ed_consignee = null;
        target.ed_mobile = null;
        target.ed_province = null;
        target.ed_city = null;
        target.ed_district = null;
        target.ed_address = null;
        target.btn_add_address = null;
    }
}
