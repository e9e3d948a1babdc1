package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SwipeRecyclerView 1.0's SwipeMenuLayout: a row with its left menu, content and right
 * menu side by side. The menus stay hidden until a sideways swipe opens one (left swipe: right menu);
 * a click on a menu item reaches the recycler view's listener with the row's adapter position.
 */
class SwipeMenuLayout extends LinearLayout implements Closeable {

    private final View leftMenuView;
    private final View rightMenuView;
    private final int touchSlop;
    private float downX;
    private float downY;

    SwipeMenuLayout(SwipeMenuRecyclerView recyclerView, View contentView, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(recyclerView.getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (contentView.getLayoutParams() != null) {
            setLayoutParams(contentView.getLayoutParams());
        }
        leftMenuView = menuView(recyclerView, leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION);
        rightMenuView = menuView(recyclerView, rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        addView(leftMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(contentView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(rightMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private View menuView(final SwipeMenuRecyclerView recyclerView, SwipeMenu menu, final int direction) {
        Context context = getContext();
        LinearLayout menuView = new LinearLayout(context);
        menuView.setVisibility(GONE);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView itemView = new TextView(context);
            itemView.setGravity(Gravity.CENTER);
            if (item.background != 0) {
                itemView.setBackgroundResource(item.background);
            }
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, item.image, 0, 0);
            itemView.setText(item.text);
            itemView.setTextColor(item.textColor);
            final int menuPosition = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerView.menuItemClickListener != null) {
                        recyclerView.menuItemClickListener.onItemClick(SwipeMenuLayout.this,
                                recyclerView.getChildAdapterPosition(SwipeMenuLayout.this), menuPosition, direction);
                    }
                }
            });
            menuView.addView(itemView, new LayoutParams(item.width, item.height));
        }
        return menuView;
    }

    /**
     * Both menus vanish at once in this stub, whereas the library's layout scrolls the open menu
     * shut with an animation.
     */
    @Override
    public void smoothCloseMenu() {
        leftMenuView.setVisibility(GONE);
        rightMenuView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swiped(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swiped(ev)) {
            // The row's own click, if any, must not fire when the finger lifts after a swipe.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /** Opens the menu on the side a sideways drag uncovers; true once the drag is a swipe. */
    private boolean swiped(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        float dx = ev.getX() - downX;
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || Math.abs(dx) <= touchSlop
                || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
            return false;
        }
        View menuView = dx < 0 ? rightMenuView : leftMenuView;
        if (((LinearLayout) menuView).getChildCount() == 0) {
            return false;
        }
        smoothCloseMenu();
        // The whole menu appears as soon as the drag passes the touch slop, and the weighted
        // content shrinks to make room for it; the library's row instead slides under the finger
        // and then snaps open or shut.
        menuView.setVisibility(VISIBLE);
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
