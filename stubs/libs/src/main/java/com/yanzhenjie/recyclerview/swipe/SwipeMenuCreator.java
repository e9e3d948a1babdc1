package com.yanzhenjie.recyclerview.swipe;

/** Stand-in for SwipeRecyclerView 1.0's SwipeMenuCreator: fills a row's left and right menus. */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
