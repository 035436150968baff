/*
 * Template for list fragments built on layout_base_list, which holds a SmartRefreshLayout and a
 * RecyclerView. initData styles the refresh layout through UiHelper and routes pull-to-refresh to
 * doNothing and load-more to loadMoreData. It gives the list a vertical LinearLayoutManager and
 * then calls initRootView for the subclass. Lookups use viewCache6, which replaces the parent's
 * cache.
 */
package com.dalmevel.hlj.union.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.util.UiHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseListFragment extends BaseFragment {
    /**
     * Filled by _$_findCachedViewById and emptied by the overridden clear method, which doesn't
     * touch the inherited viewCache.
     */
    public Map<Integer, View> viewCache6 = new LinkedHashMap<>();

    public abstract void doNothing();

    public abstract void loadMoreData();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initData() {
        // Every view used below is looked up through viewCache6, so each id is searched at most
        // once while the view lives.
        UiHelper uiHelper = UiHelper.INSTANCE;
        Context context2 = getContext2();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) _$_findCachedViewById(ViewIds.base_refresh_layout);
        uiHelper.setupRefresh(context2, smartRefreshLayout);
        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.base_refresh_layout)).setOnRefreshListener(it -> handleDoNothing(this, it));
        ((SmartRefreshLayout) _$_findCachedViewById(ViewIds.base_refresh_layout)).setOnLoadMoreListener(it -> handleLoadMore(this, it));
        ((RecyclerView) _$_findCachedViewById(ViewIds.base_rv)).setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs last so a subclass finds the refresh listeners and layout manager already in place.
        initRootView();
    }

    /**
     * Both bridges ignore the RefreshLayout argument and only call the subclass hook.
     */
    private static final void handleDoNothing(BaseListFragment baseListFragment, RefreshLayout it) {
        baseListFragment.doNothing();
    }

    private static final void handleLoadMore(BaseListFragment baseListFragment, RefreshLayout it) {
        baseListFragment.loadMoreData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public abstract void initRootView();

    public final void onPageSelected(int position) {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Overrides the parent's version, so the parent's onDestroyView also empties viewCache6
        // rather than viewCache.
        this.viewCache6.clear();
    }

    // 缓存已查找过的视图
    public View _$_findCachedViewById(int i) {
        // Searches the fragment's root view. Before that view exists, or after it is destroyed,
        // getView() is null, so this returns null and caches nothing. Misses are never stored.
        View findViewById;
        Map<Integer, View> map = this.viewCache6;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                findViewById = null;
            } else {
                findViewById = view2.findViewById(i);
            }
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }
}
