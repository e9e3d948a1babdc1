package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stand-in for SwipeRecyclerView 1.0 (com.yanzhenjie.recyclerview.swipe), not served at this API: a
 * RecyclerView that hands its menu creator and menu click listener to the SwipeMenuAdapter rows it shows.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    /** Direction given to the menu click listener for the left menu and for the right one. */
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    SwipeMenuCreator menuCreator;
    OnSwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }
}
