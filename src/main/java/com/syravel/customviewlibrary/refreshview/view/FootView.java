/*
 * Footer view for the pull-to-refresh layout: it builds on BaseFooterView and fills itself from
 * foot_view_layout.
 */
package com.syravel.customviewlibrary.refreshview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalmevel.hlj.union.R;
import com.syravel.customviewlibrary.refreshview.layout.BaseFooterView;

public class FootView extends BaseFooterView {

    public FootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's views directly to the footer as its
        // children.
        LayoutInflater.from(context).inflate(R.layout.foot_view_layout, this);
    }
}
