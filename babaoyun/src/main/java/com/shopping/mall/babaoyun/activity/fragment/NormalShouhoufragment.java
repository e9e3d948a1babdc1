package com.shopping.mall.babaoyun.activity.fragment;

/**
 * My after-sales orders of the goods that are not member goods.
 */
public class NormalShouhoufragment extends VipShouhoufragment {

    @Override
    protected String vip() {
        return "0";
    }
}
