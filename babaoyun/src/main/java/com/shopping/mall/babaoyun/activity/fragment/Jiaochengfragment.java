package com.shopping.mall.babaoyun.activity.fragment;

/**
 * The tutorial videos (VideoFragment's third tab).
 */
public class Jiaochengfragment extends Qiyefragment {

    @Override
    protected String type() {
        return "3";
    }
}
