package stubs.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Not a library class: the drag handling shared by the pull-to-refresh stand-ins in stubs/libs
 * (SmartRefreshLayout, PullRefreshLayout, PullToRefreshBase). A drag down while the content (the first
 * child) is at its top, or up while it is at its end, is reported once, on release. No header is drawn.
 */
public abstract class PullLayout extends FrameLayout {

    private final int touchSlop;
    private float downY;
    private boolean pulling;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A pull was released: down at the top of the content when {@code down}, else up at its end. */
    protected abstract void onPull(boolean down);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private boolean track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getChildAt(0);
                pulling = Math.abs(dy) > touchSlop
                        && (content == null || !content.canScrollVertically(dy > 0 ? -1 : 1));
                break;
            case MotionEvent.ACTION_UP:
                if (pulling) {
                    pulling = false;
                    onPull(dy > 0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
        return pulling;
    }
}
