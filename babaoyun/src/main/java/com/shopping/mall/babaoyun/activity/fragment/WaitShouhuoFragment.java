/*
 * Reuses WaitMoneyFragment's list, asking for state 3 and offering two swipe actions that act
 * routes by menu index.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Intent;

import com.shopping.mall.babaoyun.activity.yiyun.WuliuDetailActivity;
import com.shopping.mall.babaoyun.model.data.OrderDataList;

/**
 * An activity despite its name: my shipped orders; the swipe menu confirms receipt or shows the
 * logistics.
 */
public class WaitShouhuoFragment extends WaitMoneyFragment {

    @Override
    protected String title() {
        return "待收货";
    }

    @Override
    protected String status() {
        return "3";
    }

    @Override
    protected String[] actions() {
        return new String[]{"确认收货", "查看物流"};
    }

    @Override
    protected void act(OrderDataList order, int menu) {
        // menu follows the order of actions(): 0 confirms receipt and 1 opens the logistics page.
        if (menu == 0) {
            agree(order, "3");
        } else {
            Intent intent = new Intent(this, WuliuDetailActivity.class);
            // This extra key is lower-case order_id, unlike the Order_id that agree sends.
            intent.putExtra("order_id", order.getOrder_id());
            startActivity(intent);
        }
    }
}
