package com.shopping.mall.lanke.activity.fragment;

/**
 * An activity despite its name: the user's paid orders that wait to be shipped; each may ask
 * for a refund.
 */
public class WaitFahuoFragment extends WaitMoneyFragment {

    @Override
    protected String state() {
        return "1";
    }

    @Override
    protected String title() {
        return "待发货";
    }
}
