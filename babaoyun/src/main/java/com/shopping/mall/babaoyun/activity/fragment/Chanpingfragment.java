package com.shopping.mall.babaoyun.activity.fragment;

/**
 * The product videos (VideoFragment's second tab).
 */
public class Chanpingfragment extends Qiyefragment {

    @Override
    protected String type() {
        return "2";
    }
}
