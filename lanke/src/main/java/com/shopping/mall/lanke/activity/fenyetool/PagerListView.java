/*
 * A ListView with a loading footer that asks a listener for the next page when scrolling stops at
 * the end of the list. onScroll records the index just past the last visible row and the total
 * item count. When scrolling goes idle, onScrollStateChanged compares them, shows the footer
 * spinner, sets isLoading and calls IloadListener.onLoad. A listener must be set with setInterFace
 * before that point. loadComplete clears the flag and hides the spinner so that the next load can
 * start.
 */
package com.shopping.mall.lanke.activity.fenyetool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.shopping.mall.lanke.R;

/**
 * 功   能：加载数据分页listview
 */
public class PagerListView extends ListView implements AbsListView.OnScrollListener {

    private View footer;
    private View loader_none;

    /**
     * Index just past the last visible row, stored by onScroll.
     */
    int lastvisibleItem;
    int totalItemCount;

    boolean isLoading = false;

    public PagerListView(Context context) {
        super(context);
        initView(context);
    }

    public PagerListView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    public PagerListView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The spinner starts hidden so that it appears only while a page is loading.
        footer = LayoutInflater.from(context).inflate(R.layout.activity_fenye_footboot, null);
        footer.findViewById(R.id.loader_loading).setVisibility(View.GONE);
        addFooterView(footer);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // totalItemCount includes the footer view. For example, first 10 plus 5 visible gives 15;
        // if the total is 15, the last row is on screen.
        if (totalItemCount == lastvisibleItem && scrollState == SCROLL_STATE_IDLE) {//查看是否有数据加载
            // Blocks repeat onLoad calls until loadComplete resets the flag.
            if (!isLoading) {
                isLoading = true;
                footer.findViewById(R.id.loader_loading).setVisibility(View.VISIBLE);
                iloadListener.onLoad();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastvisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public void loadComplete() {
        isLoading = false;
        footer.findViewById(R.id.loader_loading).setVisibility(View.GONE);
    }

    IloadListener iloadListener;

    public void setInterFace(IloadListener iloadListener) {
        this.iloadListener = iloadListener;
    }

    /**
     * 功   能：分页加载数据
     */
    public interface IloadListener {
        void onLoad();
    }
}
