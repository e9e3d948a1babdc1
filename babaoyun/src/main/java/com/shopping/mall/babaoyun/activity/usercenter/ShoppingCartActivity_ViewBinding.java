/*
 * Assigns ShoppingCartActivity's eight view fields from the layout by id and nulls them again on
 * unbind. findRequiredViewAsType throws when an id is missing or a view has a different type, so
 * the layout must contain every one of these views, including the shop name line.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Binds the title bar, the order lines, the password field and the pay buttons of ShoppingCartActivity (and of ShoppingOrderActivity).
 */
public class ShoppingCartActivity_ViewBinding implements Unbinder {

    private ShoppingCartActivity target;

    /**
     * Searches the window's decor view, so setContentView has to run before ButterKnife.bind, as
     * onCreate does.
     */
    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        // Kept so unbind can reach the same activity, and set to null there to mark the binding as
        // used.
        this.target = target;

        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_order_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
        target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
        target.ed_er_password = Utils.findRequiredViewAsType(source, R.id.ed_er_password, "field 'ed_er_password'", EditText.class);
        target.btn_pay_yue = Utils.findRequiredViewAsType(source, R.id.btn_pay_yue, "field 'btn_pay_yue'", Button.class);
        target.btn_pay_online = Utils.findRequiredViewAsType(source, R.id.btn_pay_online, "field 'btn_pay_online'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.tv_shop_name = null;
        target.tv_order_sn = null;
        target.tv_order_money = null;
        target.ed_er_password = null;
        target.btn_pay_yue = null;
        target.btn_pay_online = null;
    }
}
