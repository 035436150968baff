/*
 * Fragment that lists news items for a category id and search key taken from its arguments. The
 * Companion's newInstance packs those values into a Bundle. initView reads them back and creates
 * the item list and an InformationAdapter around it. initRootView then attaches the adapter to the
 * RecyclerView and starts loading through loadInformation with a query URL. Views are found
 * through a cache that onDestroyView empties.
 */
package com.dalmevel.hlj.union.module.information;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmevel.hlj.union.ViewIds;
import com.dalmevel.hlj.union.base.BaseListFragment;
import com.dalmevel.hlj.union.model.InformationModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InformationListFragment2 extends BaseListFragment {
    /**
     * Bundle keys. NEWS_TYPE uses the same "cate_id" string that InformationListActivity reads
     * from its Intent.
     */
    private static final String IS_COLLECT = "is_collect";
    private static final String NEWS_ORG_ID = "org_id";
    private static final String NEWS_TYPE = "cate_id";
    private static final String SEARCH_KEY = "search_key";
    public static final Companion Companion = new Companion();
    /**
     * The list passed to the adapter in initView and to loadInformation, so both work on one list
     * instance.
     */
    private List<InformationModel> infoList;
    private InformationAdapter adapter;
    private String cateId;
    private String searchKey;
    /**
     * View cache for _$_findCachedViewById, keyed by id.
     */
    public Map<Integer, View> viewCache14;

    public InformationListFragment2() {
        super();
        this.viewCache14 = new LinkedHashMap<>();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache14.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        View findViewById;
        Map<Integer, View> map = this.viewCache14;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Returns null without caching when the fragment has no view yet or the id is absent,
            // so a later call tries again.
            if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
                return null;
            }
            view = findViewById;
            map.put(Integer.valueOf(i), findViewById);
        }
        return view;
    }

    @Override
    protected void onEmptyRetry() {
    }

    @Override
    protected void onErrorRetry() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to views of the destroyed hierarchy, so a recreated view
        // is looked up afresh instead of being served from the old one.
        _$_clearFindViewByIdCache();
    }

    /**
     * Needs initView to have created the adapter and read the arguments first.
     */
    @Override
    public void initRootView() {
        ((RecyclerView) _$_findCachedViewById(ViewIds.base_rv)).setAdapter(this.adapter);
        // The news of the category, or those the search key finds.
        InformationListFragmentKt.loadInformation(this, "app/news?cateId=" + Uri.encode(this.cateId) + "&search=" + Uri.encode(this.searchKey), this.infoList, this.adapter);
    }

    @Override
    public void doNothing() {
    }

    @Override
    public void loadMoreData() {
        onPageSelected(1);
    }

    @Override
    protected int getTopLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        // A fresh list on each call, which the new adapter wraps. The adapter field is assigned
        // only after the arguments are read.
        this.infoList = new ArrayList<>();
        List<InformationModel> list = this.infoList;
        InformationAdapter informationAdapter = new InformationAdapter(list);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // cateId and searchKey stay null if the fragment was created without arguments.
            // newInstance always writes both keys.
            this.cateId = arguments.getString(NEWS_TYPE);
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            this.searchKey = arguments2.getString(SEARCH_KEY);
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            arguments3.getBoolean(IS_COLLECT);
        }
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            arguments4.getString(NEWS_ORG_ID);
        }
        this.adapter = informationAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public static InformationListFragment2 newInstance$default(Companion companion, String cateId, String key, String orgId, int mask, Object marker) {
            // Bit 2 of mask marks a defaulted key and bit 4 a defaulted org id, and each is
            // replaced by "". InformationListActivity passes 4, so only orgId is replaced.
            if ((mask & 2) != 0) {
                key = "";
            }
            if ((mask & 4) != 0) {
                orgId = "";
            }
            return companion.newInstance(cateId, key, orgId);
        }

        public final InformationListFragment2 newInstance(String cateId, String key, String orgId) {
            InformationListFragment2 informationListFragment2 = new InformationListFragment2();
            Bundle bundle = new Bundle();
            // Each key is written even when its value is null, and getString in initView then
            // returns that null.
            bundle.putString(InformationListFragment2.NEWS_TYPE, cateId);
            bundle.putString(InformationListFragment2.SEARCH_KEY, key);
            bundle.putString(InformationListFragment2.NEWS_ORG_ID, orgId);
            informationListFragment2.setArguments(bundle);
            return informationListFragment2;
        }
    }
}
