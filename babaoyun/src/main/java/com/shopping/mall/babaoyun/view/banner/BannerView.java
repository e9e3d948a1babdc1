/*
 * Holds a ViewPager and a row of dots in a FrameLayout, both driven by the one images list.
 * setImages fills the list, builds one dot per URL, installs a fresh adapter and starts auto-play.
 * The autoPlay runnable then advances the pager through this view's postDelayed, and every page
 * change recolours the dots. setDelayTime, setImages and attaching to a window restart the timer,
 * and detaching stops it.
 */
package com.shopping.mall.babaoyun.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pages through the images of the given URLs, one step every delay time, with a dot
 * per image below them when the style is not 0. A tap on an image goes to the screen that shows
 * the banner, when it is an OnBannerClickListener, with the image's position counted from 1.
 */
public class BannerView extends FrameLayout {

    public interface OnBannerClickListener {
        void OnBannerClick(View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<String> images = new ArrayList<>();
    private int delayTime = 3000;

    /**
     * Steps one page and schedules itself again, wrapping at the end: with 3 images on page 2 it
     * moves to (2 + 1) % 3 = 0. With 0 or 1 image it neither moves nor reschedules, so only a
     * restart starts it again.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        // Fires for swipes and auto-play alike, keeping the white dot on the page that is shown.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * @param style 0: images only; otherwise a dot per image
     */
    public void setBannerStyle(int style) {
        indicator.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    /**
     * @param delayTime milliseconds each image stays
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        restart();
    }

    public void setImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        // Old dots are dropped so that the count always matches the new list.
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, params);
        }
        // A new adapter starts at page 0, which is why dot 0 is marked next.
        pager.setAdapter(new ImagesAdapter());
        markDot(0);
        restart();
    }

    /**
     * Each dot's background is the GradientDrawable made in setImages, so the cast holds; the
     * selected dot turns white and the rest half-transparent white.
     */
    private void markDot(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground()).setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
        }
    }

    private void restart() {
        // Removing first keeps a single pending step, so repeated restarts do not speed the paging
        // up.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, delayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops paging while the view is off screen; onAttachedToWindow starts it again.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(images.get(position)).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check is made at tap time, and a host that does not implement the
                    // listener gets nothing.
                    if (getContext() instanceof OnBannerClickListener) {
                        ((OnBannerClickListener) getContext()).OnBannerClick(v, position + 1);
                    }
                }
            });
            // The image itself is the page key, which isViewFromObject compares and destroyItem
            // removes.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
