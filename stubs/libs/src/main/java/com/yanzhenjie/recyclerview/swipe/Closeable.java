package com.yanzhenjie.recyclerview.swipe;

/** Stand-in for SwipeRecyclerView 1.0's Closeable: the row whose menu was clicked. */
public interface Closeable {

    void smoothCloseMenu();
}
