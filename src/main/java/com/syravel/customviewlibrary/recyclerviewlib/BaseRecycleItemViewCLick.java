package com.syravel.customviewlibrary.recyclerviewlib;

/**
 * A tap on a view inside a row; code says which view (or which entry of a nested list).
 */
public interface BaseRecycleItemViewCLick {
    void onItemChildrenViewClickListener(int code, int position);
}
