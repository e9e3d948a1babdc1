/*
 * Keeps one FrameLayout.LayoutParams instance and applies it again after each gravity or margin
 * change, so the parent lays the badge out anew. It starts at count 0, so it begins hidden.
 */
package com.shopping.mall.lanke.view.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count badge, white on red, hidden while the count is 0. Gravity and margins (in dp)
 * place it in a FrameLayout parent.
 */
public class BadgeView extends TextView {

    /**
     * The default placement is the parent's top end corner.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.RED);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        setLayoutParams(params);
        setBadgeCount(0);
    }

    private int dp(int value) {
        // The cast truncates: dp(4) at density 1.5 gives 6 px, and dp(1) gives 1 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // A negative count also hides the badge, with its text still set.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setBadgeGravity(int gravity) {
        params.gravity = gravity;
        // Setting the params again makes the view request a layout pass with the new values.
        setLayoutParams(params);
    }

    public void setBadgeMargin(int left, int top, int right, int bottom) {
        params.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        setLayoutParams(params);
    }
}
