package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;

import stubs.libs.PullLayout;

/**
 * Stand-in for PullRefreshLayout (com.baoyz.widget), not served: a container around its content whose
 * pull down calls onRefresh once until setRefreshing(false). No spinner is drawn, so the style is unused.
 */
public class PullRefreshLayout extends PullLayout {

    public static final int STYLE_WATER_DROP = 2;

    private OnRefreshListener listener;
    private boolean refreshing;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setRefreshStyle(int type) {
        // Only chooses the spinner's look, and no spinner is drawn here.
    }

    @Override
    protected void onPull(boolean down) {
        if (down && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
