package com.youth.banner;

/** Stand-in for banner 1.4's BannerConfig: indicator styles and indicator gravities, with its values. */
public class BannerConfig {

    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    public static final int RIGHT = 7;
}
