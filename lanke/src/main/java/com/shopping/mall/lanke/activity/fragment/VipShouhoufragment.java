package com.shopping.mall.lanke.activity.fragment;

/**
 * First tab of ShouhouFragment ("会员售后"): the orders of member goods whose refund was asked
 * for.
 */
public class VipShouhoufragment extends WaitMoneyFragment.OrderPage {

    public VipShouhoufragment() {
        setArguments(args("5", "1"));
    }
}
