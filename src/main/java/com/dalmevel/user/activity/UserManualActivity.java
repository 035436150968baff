/*
 * Shows a paged list of articles fetched with the INDEXARTICLE request, sending category 8000501
 * and a limit of 10 per page. Init and refresh call loadManualPage. The reply is parsed in
 * doAfterRequestSuccess into a new list, and showManuals merges that list into the manualList
 * field and updates the adapter. Tapping a row opens a screen resolved by getClassToJump, passing
 * the row's id and jump URL.
 */
package com.dalmevel.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.integral.IntegralListAdapter;
import app.resources2.ColorRes;
import app.resources2.LayoutResources;
import app.resources2.ViewIds;
import app.ui.base.BaseActivity;

import com.dalmevel.user.bean.ManualDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用手册
 */
public class UserManualActivity extends BaseActivity {

    private IntegralListAdapter adapter;

    private LinearLayout containerLayout;

    private List<ManualDataInfo> manualList = new ArrayList<>();

    /**
     * The parameter shadows the field. this.manualList is the accumulated list, and manualList is
     * only the newly parsed page.
     */
    private void showManuals(List<ManualDataInfo> manualList) {
        // A refresh replaces the rows; any other load appends to them.
        if (isRefresh) {
            this.manualList.clear();
        }
        this.manualList.addAll(manualList);
        // If nothing remains after merging, one blank ManualDataInfo keeps the adapter at one row.
        if (this.manualList.size() == 0) {
            this.manualList.add(new ManualDataInfo());
        }
        if (adapter == null) {
            adapter = new IntegralListAdapter(this, this.manualList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            // This passes the parameter, so setData receives only the new page. The adapter was
            // first bound to the accumulated field list.
            adapter.setData(isRefresh, manualList);
        }
    }

    /**
     * 当前页码
     */
    private int pageIndex = 1;

    @Override
    protected void initBundleData() {
        // The first load from init counts as a refresh, so its reply clears the list and does not
        // advance pageIndex.
        isRefresh = true;
    }

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_collect_layout;
    }

    @Override
    protected void init() {
        setTitleContent("使用手册");
        initRefreshView();
        // The collect layout is reused here, and its container is recolored with color_f9f9f9.
        containerLayout = findViewById(ViewIds.have_collect_layout);
        containerLayout.setBackgroundColor(getAppColor(ColorRes.color_f9f9f9));
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                Class<?> clas = getClassToJump(getAllUiClassNameConfig().h);
                Bundle bundle = new Bundle();
                // Inside the listener, manualList refers to the field, so position indexes the
                // accumulated rows.
                ManualDataInfo dataInfo = manualList.get(position);
                bundle.putString("jumpType", dataInfo.getId());
                bundle.putString("AllStringJumpVaule", dataInfo.getJumpUrl());
                startbaseActivity(clas, bundle);
            }
        });
        loadManualPage();
    }


    @Override
    public void doAfterRequestSuccess(String requestId, String data) {
        super.doAfterRequestSuccess(requestId, data);
        if (AllRequestAppliction.INDEXARTICLE.equals(requestId)) {
            // pageIndex advances only here, after a successful load-more, because startLoadData
            // restores it right after sending. Example: at page 1, load-more sends 2, resets to 1,
            // and this reply bumps it to 2.
            if (!isRefresh) pageIndex++;
            List<ManualDataInfo> list = new ArrayList<>();
            try {
                // The reply is a JSON object whose "articleList" array holds the rows, each given
                // view type 3. A missing array or a parse error leaves the list empty or partial.
                // showManuals still runs, so on a refresh the screen shows the blank row.
                JSONArray jsonArray = JsonUtils.getJSONArray(new JSONObject(data), "articleList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ManualDataInfo dataInfo = (ManualDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), ManualDataInfo.class);
                        dataInfo.setViewType(3);
                        list.add(dataInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showManuals(list);
        }
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // The list is not cleared here. showManuals clears it when the reply arrives with
        // isRefresh true.
        pageIndex = 1;
        loadManualPage();
    }

    /**
     * 加载手册页面
     */
    private void loadManualPage() {
        needLoadRequest(AllRequestAppliction.INDEXARTICLE,
                new MessageInfo("categoryId", "8000501"),
                new MessageInfo("pageIndex", Integer.valueOf(pageIndex)),
                new MessageInfo("limit", "10"));
    }


    @Override
    public void startLoadData() {
        super.startLoadData();
        // Integer.valueOf in loadManualPage captures the raised value before it is restored, so
        // the request asks for the next page.
        pageIndex++;
        loadManualPage();
        pageIndex--;
    }
}
