/*
 * Footer whose loading flag lets startLoad notify the listener only once per load. Later calls are
 * ignored until stopLoad clears the flag and hides the view.
 */
package com.syravel.customviewlibrary.refreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom of a PullRefreshLayout: hidden until loading more starts, then shown until stopLoad.
 */
public abstract class BaseFooterView extends LinearLayout {
    private OnLoadListener onLoadListener;
    private boolean loading;

    public interface OnLoadListener {
        void onLoad(BaseFooterView footerView);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void startLoad() {
        if (loading) {
            return;
        }
        // The flag is set before the listener runs, so a startLoad made from inside the listener
        // is ignored.
        loading = true;
        setVisibility(VISIBLE);
        if (onLoadListener != null) {
            onLoadListener.onLoad(this);
        }
    }

    /**
     * The owner must call this when loading ends, whether it worked or not, or no later pull
     * reaches the listener.
     */
    public void stopLoad() {
        loading = false;
        setVisibility(GONE);
    }
}
