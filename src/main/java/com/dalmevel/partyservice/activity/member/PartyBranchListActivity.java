/*
 * Shows the list of branches from a single unpaged request and opens a branch's member screen when
 * a row is tapped. Each successful response is parsed into PartyBranchInfo rows and given display
 * settings, then passed to showBranchList. The chosen row goes to PartyBranchMemberActivity as a
 * Serializable extra. Refresh and load-more both send the same request with isRefresh set, so each
 * response replaces the rows instead of adding to them.
 */
package com.dalmevel.partyservice.activity.member;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseActivity;

import com.dalmevel.partyservice.bean.PartyBranchInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import party.service.adapter.PartyItemAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *
 * @Description:  通讯录  支部界面
 */
public class PartyBranchListActivity extends BaseActivity {
    /**
     * Owned by this activity and handed to the adapter when it is first created; click positions
     * index straight into it.
     */
    private List<PartyBranchInfo> branchList = new ArrayList<>();
    private PartyItemAdapter adapter;

    @Override
    protected int getContentViewId() {
        return Layouts.activity_title_and_recycleview_layout;
    }

    @Override
    protected void initBundleData() {
        // Set before init runs loadData, so the first response clears the list instead of
        // appending to it.
        isRefresh = true;
    }

    @Override
    protected void init() {
        setTitleContent("通讯录");
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                Bundle bundle = new Bundle();
                // The key "Serializable" is the one PartyBranchMemberActivity reads in
                // initBundleData, and the cast needs PartyBranchInfo to implement Serializable.
                bundle.putSerializable("Serializable", (Serializable) branchList.get(position));
                startbaseActivity(PartyBranchMemberActivity.class, bundle);
            }
        });
        // Applies a 20dp top margin, converted to pixels for this screen's density, to a list held
        // in a FrameLayout.
        ViewUtils.setTopMargin(this, listDataRecycleView, ViewUtils.FrameLayoutFlag, TransformUtil.dip2px(this, 20.0F));
        loadData();
    }

    private void loadData() {
        needLoadRequest(AllRequestAppliction.getBranchCommitteeList);
    }


    /**
     * Clears on refresh and appends the new rows, then adds a blank row if nothing is left. The
     * first call builds the adapter on branchList; later calls give only the new rows to setData
     * together with the refresh flag.
     */
    private void showBranchList(List<PartyBranchInfo> partyNoticeInfos) {
        if (isRefresh) {
            branchList.clear();
        }
        branchList.addAll(partyNoticeInfos);

        // Example: an empty response on refresh leaves size 0, so one empty PartyBranchInfo is
        // added.
        if (ListUtils.backArrayListSize(branchList) < 1) {
            branchList.add(new PartyBranchInfo());
        }

        if (adapter == null) {
            adapter = new PartyItemAdapter(this, branchList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, partyNoticeInfos);
        }
    }

    @Override
    public void doAfterRequestSuccess(String method, String result) {
        super.doAfterRequestSuccess(method, result);
        if (AllRequestAppliction.getBranchCommitteeList.equals(method)) {
            List<PartyBranchInfo> partyNoticeInfos = new ArrayList<>();
            // An empty result skips parsing, but showBranchList still runs with an empty list so
            // the screen is cleared and refilled.
            if (!StringUtils.isStringToNUll(result)) {
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            PartyBranchInfo branchInfo = (PartyBranchInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), PartyBranchInfo.class);
                            // Every parsed row gets view type 5 and the branch icon as its error
                            // image before it goes to the adapter.
                            branchInfo.setViewType(5);
                            branchInfo.setErrorRes(PartyResourceIds.branch_icon);
                            // Only the last row hides its divider; with 3 items, indices 0 and 1
                            // show it and index 2 does not.
                            if (i == (jsonArray.length() - 1)) {
                                branchInfo.setShowCutLine(false);
                            } else {
                                branchInfo.setShowCutLine(true);
                            }
                            partyNoticeInfos.add(branchInfo);
                        }
                    }
                } catch (JSONException e) {
                    // Rows parsed before a malformed element are kept and still shown.
                    e.printStackTrace();
                }
            }
            showBranchList(partyNoticeInfos);
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The request is unpaged, so load-more replaces the rows instead of appending them.
        isRefresh = true;
        loadData();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        loadData();
    }


}
