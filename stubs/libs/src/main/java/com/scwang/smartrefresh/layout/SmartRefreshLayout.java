package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import stubs.libs.PullLayout;

/**
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served under this package:
 * a container around its content whose pull down calls onRefresh and pull up calls onLoadMore, one at a
 * time; finishRefresh/finishLoadMore end that state after the given delay, or at once. No header or footer
 * is drawn, so a failed refresh or load-more (success false) ends the same way.
 */
public class SmartRefreshLayout extends PullLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    protected void onPull(boolean down) {
        if (refreshing || loading) {
            return;
        }
        if (down && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (!down && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, delayed);
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0);
    }
}
