/*
 * Header whose refreshing flag lets startRefresh notify the listener only once per refresh. Later
 * calls are ignored until stopRefresh clears the flag and hides the view.
 */
package com.syravel.customviewlibrary.refreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Top of a PullRefreshLayout: hidden until a refresh starts, then shown until stopRefresh.
 */
public abstract class BaseHeaderView extends LinearLayout {
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;

    public interface OnRefreshListener {
        void onRefresh(BaseHeaderView headerView);
    }

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        // The flag is set before the listener runs, so a startRefresh made from inside the
        // listener is ignored.
        refreshing = true;
        setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /**
     * The owner must call this when the refresh ends, whether it worked or not, or no later pull
     * reaches the listener.
     */
    public void stopRefresh() {
        refreshing = false;
        setVisibility(GONE);
    }
}
