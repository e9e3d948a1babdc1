package com.shopping.mall.lanke.activity.fragment;

/**
 * Second tab of ShouhouFragment ("普通售后"): the orders of other goods whose refund was asked
 * for; the points such an order used can be asked back.
 */
public class NormalShouhoufragment extends WaitMoneyFragment.OrderPage {

    public NormalShouhoufragment() {
        setArguments(args("5", "0"));
    }
}
