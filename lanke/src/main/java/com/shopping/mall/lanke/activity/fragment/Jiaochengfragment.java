package com.shopping.mall.lanke.activity.fragment;

/**
 * Third tab of VideoFragment: the tutorial videos.
 */
public class Jiaochengfragment extends Qiyefragment {

    @Override
    protected String type() {
        return "3";
    }
}
