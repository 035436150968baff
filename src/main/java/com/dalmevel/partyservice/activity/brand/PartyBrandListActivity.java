/*
 * Pages through the articles of one fixed category ten at a time and shows them in a refreshable
 * list, and a tap opens an article detail screen. Refresh resets pageIndex to 1, and load-more
 * asks for pageIndex + 1. Each success response is parsed into HomeDataInfo items. Those items
 * either replace or extend dataList, depending on the isRefresh flag. pageIndex only moves forward
 * once a load-more page arrives, so it tracks the last page received.
 */
package com.dalmevel.partyservice.activity.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import app.resources.Layouts;
import party.service.adapter.PartyItemAdapter;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartyBrandListActivity extends BaseActivity {


    /**
     * Backs the adapter, and every item click indexes into it. After a response it holds at least
     * one entry, which is a blank HomeDataInfo when nothing was loaded.
     */
    private List<HomeDataInfo> dataList = new ArrayList<>();
    private int pageIndex = 1;
    private PartyItemAdapter adapter;

    @Override
    protected int getContentViewId() {
        return Layouts.activity_title_and_recycleview_layout;
    }

    @Override
    protected void init() {
        setTitleContent("党建品牌");
        initRefreshView();

        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));

        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position indexes dataList directly, so the rows the adapter draws must line up
                // with dataList.
                HomeDataInfo info = dataList.get(position);
                // The detail screen class is looked up from the app's UI class-name config, and
                // the article's id and jump URL travel in the bundle.
                Class<?> toClass = getClassToJump(getAllUiClassNameConfig().articleDetailClassName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("jumpType", info.getId());
                bundle.putSerializable("AllStringJumpVaule", info.getJumpUrl());

                startbaseActivity(toClass, bundle);
            }
        });

        loadBrandList();
    }

    private void loadBrandList() {
        needLoadRequest(AllRequestAppliction.INDEXARTICLE, new MessageInfo("categoryId", "8000303"),
                new MessageInfo("pageIndex", pageIndex), new MessageInfo("limit", "10"));
    }

    @Override
    protected void initBundleData() {
        // isRefresh starts true, so the first response replaces dataList instead of appending to
        // it.
        isRefresh = true;
    }

    @Override
    public void doAfterRequestSuccess(String tag, String str) {
        super.doAfterRequestSuccess(tag, str);

        if (AllRequestAppliction.INDEXARTICLE.equals(tag)) {
            // A load-more success moves pageIndex to the page just requested, for example from 1
            // to 2 for the second page; refresh responses leave it at 1.
            if (!isRefresh) pageIndex++;
            List<HomeDataInfo> infoList = new ArrayList<>();
            // An empty body still reaches showBrandList with an empty list, so the placeholder
            // logic runs.
            if (!StringUtils.isStringToNUll(str)) {
                try {
                    JSONArray jsonArray = JsonUtils.backJSONArrayValue(new JSONObject(str), "articleList");
                    HomeDataInfo info;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is mapped to a HomeDataInfo; with the offset below,
                        // an article of infoType 2 gets viewType 15.
                        info = (HomeDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), HomeDataInfo.class);
                        // view types for brand items are offset by 13 from the article's info type
                        info.setViewType(13 + info.getInfoType());
                        infoList.add(info);
                    }
                } catch (JSONException e) {
                    // A malformed element stops the loop, but items parsed before it are still
                    // shown.
                    e.printStackTrace();
                }
            }
            showBrandList(infoList);
        }

    }

    private void showBrandList(List<HomeDataInfo> infoList) {
        // An empty page leaves dataList untouched, so a load-more that returns nothing keeps the
        // rows already shown.
        if (ListUtils.backArrayListSize(infoList) > 0) {
            if (isRefresh)
                dataList.clear();
            dataList.addAll(infoList);
        }

        // A blank item keeps the list from being empty, so the adapter always has a row to draw.
        if (ListUtils.backArrayListSize(dataList) < 1) {
            dataList.add(new HomeDataInfo());
        }

        // The first response wraps dataList itself in the adapter; later responses pass only the
        // new page, with isRefresh, so the adapter can replace or append.
        if (null == adapter) {
            adapter = new PartyItemAdapter(this, dataList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, infoList);
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Load-more asks for the next page, for example page 2 after the first; pageIndex only
        // advances once that page arrives.
        pageIndex++;

        loadBrandList();
        pageIndex--;
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Refresh always goes back to the first page.
        pageIndex = 1;

        loadBrandList();
    }
}
