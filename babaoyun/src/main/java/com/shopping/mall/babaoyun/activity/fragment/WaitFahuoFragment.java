package com.shopping.mall.babaoyun.activity.fragment;

import com.shopping.mall.babaoyun.model.data.OrderDataList;

/**
 * An activity despite its name: my paid orders that wait to be shipped; the swipe menu asks for a
 * refund.
 */
public class WaitFahuoFragment extends WaitMoneyFragment {

    @Override
    protected String title() {
        return "待发货";
    }

    @Override
    protected String status() {
        return "2";
    }

    @Override
    protected String[] actions() {
        return new String[]{"申请退款"};
    }

    @Override
    protected void act(OrderDataList order, int menu) {
        agree(order, "2");
    }
}
