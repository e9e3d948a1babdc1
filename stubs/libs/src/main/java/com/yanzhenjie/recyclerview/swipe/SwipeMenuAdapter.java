package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SwipeRecyclerView 1.0's SwipeMenuAdapter: a row's content comes from
 * onCreateContentView; when the SwipeMenuRecyclerView showing it has a menu creator that adds items, the
 * content is wrapped with those menus, and the holder is made from the wrapped view.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView && ((SwipeMenuRecyclerView) parent).menuCreator != null) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            recyclerView.menuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            if (!leftMenu.items.isEmpty() || !rightMenu.items.isEmpty()) {
                contentView = new SwipeMenuLayout(recyclerView, contentView, leftMenu, rightMenu);
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
