package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 1.1's OnLoadMoreListener: called when the layout is pulled up. */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
