package com.youth.banner.listener;

/** Stand-in for banner 1.4's OnBannerListener: a click on the page at this 0-based position. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
