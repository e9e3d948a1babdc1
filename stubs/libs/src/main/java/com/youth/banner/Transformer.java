package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Stand-in for banner 1.4's Transformer: page animations, as classes that Banner instantiates. */
public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> ScaleInOut = ScaleInOutTransformer.class;

    /** Shrinks a page about its outer edge as it moves off screen. */
    public static class ScaleInOutTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float scale = Math.max(0f, 1f - Math.abs(position));
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
