package com.shopping.mall.lanke.activity.fragment;

/**
 * Second tab of VideoFragment: the product videos.
 */
public class Chanpingfragment extends Qiyefragment {

    @Override
    protected String type() {
        return "2";
    }
}
