/*
 * RecyclerView that keeps the row and in-row click listeners and copies both onto the current
 * adapter whenever either listener or the adapter changes, so the order of setup does not matter.
 * Adapters that are not BaseRecycleAdapter are left alone. It can also scroll a given row to the
 * top.
 */
package com.syravel.customviewlibrary.recyclerviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that hands its row and in-row click listeners to its BaseRecycleAdapter, whether
 * they are set before or after the adapter.
 */
public class BaseRecycleView extends RecyclerView {
    private BaseRecycleItemClick baseRecycleItemClick;
    private BaseRecycleItemViewCLick baseRecycleItemViewCLick;

    public BaseRecycleView(Context context) {
        super(context);
    }

    public BaseRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecycleItemClick(BaseRecycleItemClick baseRecycleItemClick) {
        this.baseRecycleItemClick = baseRecycleItemClick;
        handOver();
    }

    public void setOnBaseRecycleItemViewCLick(BaseRecycleItemViewCLick baseRecycleItemViewCLick) {
        this.baseRecycleItemViewCLick = baseRecycleItemViewCLick;
        handOver();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // A new adapter gets the listeners that were set before it.
        handOver();
    }

    /**
     * Both fields are copied every time, so setting a listener to null also clears it on the
     * adapter.
     */
    private void handOver() {
        if (getAdapter() instanceof BaseRecycleAdapter) {
            BaseRecycleAdapter adapter = (BaseRecycleAdapter) getAdapter();
            adapter.setBaseRecycleItemClick(baseRecycleItemClick);
            adapter.setBaseRecycleItemViewCLick(baseRecycleItemViewCLick);
        }
    }

    /**
     * Scrolls so that the row at position shows.
     */
    public void moveToAppointPosition(int position) {
        // Negative positions are ignored rather than scrolled to.
        if (position < 0) {
            return;
        }
        // With a linear layout, offset 0 puts the row at the top edge; scrollToPosition alone only
        // scrolls until the row is just visible.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
