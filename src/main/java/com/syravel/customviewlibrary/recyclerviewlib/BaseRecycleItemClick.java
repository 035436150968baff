package com.syravel.customviewlibrary.recyclerviewlib;

import android.view.View;

/**
 * A tap on a whole row.
 */
public interface BaseRecycleItemClick {
    void OnItemClickListener(View view, int position);
}
