/*
 * Base view holder for BaseRecycleAdapter, which calls setItemDataToShow with the position and
 * item each time it binds a row.
 */
package com.syravel.customviewlibrary.recyclerviewlib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecycleViewHolder extends RecyclerView.ViewHolder {

    public BaseRecycleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Draws the row's item.
     */
    public abstract void setItemDataToShow(int position, Object itemInfo);
}
