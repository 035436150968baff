/*
 * A waiting placeholder fragment that only gives BaseFragment the layout_wait layout. Its view
 * setup, data load and both retry hooks do nothing.
 */
package com.dalmevel.hlj.union.home.adapter;

import android.view.View;

import com.dalmevel.hlj.union.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @describe： 加载等待占位 fragment，布局为 layout_wait
 */

public final class LoadingFragment extends BaseFragment {
    public Map<Integer, View> viewCache8;
    public LoadingFragment(){
        super();
        viewCache8 = new LinkedHashMap<>();
    }
    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache8.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map holds View references, so it is emptied after super.onDestroyView and does not
        // outlive the destroyed view hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    protected int getLayoutId() {
        return com.dalmevel.hlj.union.R.layout.layout_wait;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onEmptyRetry() {

    }

    @Override
    protected void onErrorRetry() {

    }
}
