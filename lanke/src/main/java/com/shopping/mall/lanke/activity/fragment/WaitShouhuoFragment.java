package com.shopping.mall.lanke.activity.fragment;

/**
 * An activity despite its name: the user's shipped orders; each may show its logistics or have
 * its receipt confirmed.
 */
public class WaitShouhuoFragment extends WaitMoneyFragment {

    @Override
    protected String state() {
        return "2";
    }

    @Override
    protected String title() {
        return "待收货";
    }
}
