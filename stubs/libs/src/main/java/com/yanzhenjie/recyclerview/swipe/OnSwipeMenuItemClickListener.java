package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for SwipeRecyclerView 1.0's OnSwipeMenuItemClickListener: a menu item was clicked; direction
 * is SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION.
 */
public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
