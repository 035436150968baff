/*
 * Header view for the pull-to-refresh layout: it builds on BaseHeaderView and fills itself from
 * head_view_layout.
 */
package com.syravel.customviewlibrary.refreshview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalmevel.hlj.union.R;
import com.syravel.customviewlibrary.refreshview.layout.BaseHeaderView;

public class HeadView extends BaseHeaderView {

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's views directly to the header as its
        // children.
        LayoutInflater.from(context).inflate(R.layout.head_view_layout, this);
    }
}
