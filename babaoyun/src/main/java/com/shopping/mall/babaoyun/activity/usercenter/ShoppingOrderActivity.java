package com.shopping.mall.babaoyun.activity.usercenter;

import android.view.View;

/**
 * Pays an unpaid order of my order list (UserCenterOrderAdapter's button): the list gives its
 * number, amount and shop.
 */
public class ShoppingOrderActivity extends ShoppingCartActivity {

    @Override
    protected void readOrder() {
        order_sn = getIntent().getStringExtra("Order_sn");
        money = getIntent().getStringExtra("Shipping_price");
        tv_shop_name.setText("店铺：" + getIntent().getStringExtra("Shop_name"));
        tv_shop_name.setVisibility(View.VISIBLE);
    }
}
