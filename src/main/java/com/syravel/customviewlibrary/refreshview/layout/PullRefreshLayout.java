/*
 * Layout that finds its header, footer and content among its children by type each time it needs
 * them, so their order in the layout does not matter. Touch handling records where a gesture
 * starts. It takes the gesture over once a move passes the touch slop in a direction the content
 * cannot scroll. On release it starts the header's refresh or the footer's load. Either side can
 * be turned off with setHasHeader or setHasFooter.
 */
package com.syravel.customviewlibrary.refreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout of a header, the list and a footer. Pulling down while the list is at its top
 * starts a refresh; pulling up while it is at its end starts loading more.
 */
public class PullRefreshLayout extends LinearLayout {
    private boolean hasHeader = true;
    private boolean hasFooter = true;
    /**
     * Distance in pixels a finger must travel before a move counts as a pull.
     */
    private final int touchSlop;
    private float startY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void startRefresh() {
        BaseHeaderView header = header();
        // Does nothing when the header is turned off or absent, and a refresh already running is
        // ignored by the header itself.
        if (hasHeader && header != null) {
            header.startRefresh();
        }
    }

    private BaseHeaderView header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseHeaderView) return (BaseHeaderView) getChildAt(i);
        }
        return null;
    }

    private BaseFooterView footer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseFooterView) return (BaseFooterView) getChildAt(i);
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child that is neither header nor footer is taken as the scrolling content.
            if (!(child instanceof BaseHeaderView) && !(child instanceof BaseFooterView)) return child;
        }
        return null;
    }

    /**
     * +1 for a pull down at the top, -1 for a pull up at the end, 0 otherwise.
     */
    private int pull(float dy) {
        View content = content();
        // canScrollVertically(-1) is false at the top. With a slop of 16, a finger moving from y
        // 100 to 130 there gives dy 30 and returns 1. With no content child, any pull past the
        // slop counts.
        if (hasHeader && dy > touchSlop && (content == null || !content.canScrollVertically(-1))) return 1;
        if (hasFooter && dy < -touchSlop && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN only records the start and is never intercepted, so the child keeps the gesture
        // unless it turns into a pull.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            return false;
        }
        // Once this returns true, the child gets CANCEL and the rest of the gesture, including UP,
        // comes to onTouchEvent.
        return ev.getAction() == MotionEvent.ACTION_MOVE && pull(ev.getY() - startY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The choice is made on release from the whole distance, so pulling 30px and then back
            // to 5px starts nothing.
            int pull = pull(event.getY() - startY);
            if (pull > 0) {
                startRefresh();
            } else if (pull < 0 && footer() != null) {
                footer().startLoad();
            }
        }
        // Always true, so this view keeps receiving MOVE and UP after a DOWN it was given.
        return true;
    }
}
