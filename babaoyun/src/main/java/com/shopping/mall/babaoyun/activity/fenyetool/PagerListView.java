/*
 * A ListView that listens to its own scrolling and asks an IloadListener for the next page when
 * scrolling stops at the end of the list. initView adds a footer whose loading indicator stays
 * hidden until a load starts. onScroll records positions, and onScrollStateChanged fires onLoad
 * once per load. loadComplete must then be called to clear isLoading and hide the indicator before
 * another load can start. setInterFace must be called before the user can reach the end, because
 * onLoad is called on the stored listener.
 */
package com.shopping.mall.babaoyun.activity.fenyetool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.shopping.mall.babaoyun.R;

public class PagerListView extends ListView implements AbsListView.OnScrollListener {
    IloadListener iloadListener;
    /**
     * lastvisibleItem is one past the last visible position. Both counts include the footer.
     */
    int lastvisibleItem,totalItemCount;
    boolean isLoading = false;
    private View footer;
    private View loader_none;
    public PagerListView(Context context) {
        super(context);
        initView(context);
    }

    public PagerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PagerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Every constructor runs this, so each instance gets exactly one footer and listens to its
        // own scroll events.
        footer = LayoutInflater.from(context).inflate(R.layout.activity_fenye_footboot, null);
        footer.findViewById(R.id.loader_loading).setVisibility(View.GONE);
        addFooterView(footer);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: 20 rows plus the footer give totalItemCount 21. If the first visible row is 13
        // and 8 rows are visible, lastvisibleItem is 21, so once scrolling goes idle a load
        // starts.
        if (totalItemCount == lastvisibleItem && scrollState == this.SCROLL_STATE_IDLE) {
            // Blocks repeat loads until loadComplete resets the flag.
            if(!isLoading){
                isLoading= true;
                footer.findViewById(R.id.loader_loading).setVisibility(VISIBLE);
                iloadListener.onLoad();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastvisibleItem = firstVisibleItem+visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public void loadComplete(){
        isLoading = false;
        footer.findViewById(R.id.loader_loading).setVisibility(GONE);
    }

    public void setInterFace(IloadListener iloadListener){
        this.iloadListener = iloadListener;
    }

    public interface IloadListener{
        void onLoad();
    }


}
