/*
 * Paged list of the user's suggestions, fetched ten per page from suggestionList. Refresh restarts
 * at page 1 and load-more asks for the next page. isRefresh, from the base class, decides whether
 * showAdvices replaces or appends the parsed items. Tapping a row opens its details with the item
 * passed as a serializable extra. The right title action opens the submission form, and result
 * 2457 from that form triggers a fresh first-page load.
 */
package com.dalmevel.partyservice.activity.advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.IdRes;
import app.resources.Layouts;
import app.ui.base.BaseActivity;

import com.dalmevel.partyservice.bean.PartyAdviceDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;

import party.service.adapter.PartyItemAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartyAdviceActivity extends BaseActivity {
    private List<PartyAdviceDataInfo> adviceList = new ArrayList<PartyAdviceDataInfo>();
    /**
     * The last page shown; a load-more only raises it once that page's response arrives.
     */
    private int pageNum = 1;
    private PartyItemAdapter adviceAdapter;

    private void loadAdvices() {
        needLoadRequest(AllRequestAppliction.suggestionList,
                new MessageInfo("limit", "10"),
                new MessageInfo("page",pageNum));
    }

    /**
     * On refresh the old rows are dropped. If nothing remains, a single blank item is added so the
     * list is never empty.
     */
    private void showAdvices(List<PartyAdviceDataInfo> partyAdviceDataInfos) {
        if (isRefresh)
            adviceList.clear();
        if (ListUtils.backArrayListSize(partyAdviceDataInfos) > 0)
            adviceList.addAll(partyAdviceDataInfos);
        if (ListUtils.backArrayListSize(adviceList) == 0)
            adviceList.add(new PartyAdviceDataInfo());
        // The adapter is built on the first response; after that setData applies the same
        // refresh-or-append choice.
        if ((adviceAdapter == null)) {
            adviceAdapter = new PartyItemAdapter(this, adviceList);
            listDataRecycleView.setAdapter(adviceAdapter);
        } else
            adviceAdapter.setData(isRefresh, adviceList);
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested; the counter advances only once that page arrives.
        pageNum++;
        loadAdvices();
        pageNum--;
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Refresh always goes back to page 1, and the response leaves pageNum there.
        pageNum = 1;
        loadAdvices();
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_party_advice_layout;
    }

    @Override
    protected void init() {
        setTitleContent("建言献策");
        setRightActionTv("我要献言");
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int pos) {
                Bundle bundle = new Bundle();
                // Stored under "Serializable", the key PartyAdviceDetialsActivity reads in
                // initBundleData.
                bundle.putSerializable("Serializable", (Serializable) adviceList.get(pos));
                startbaseActivity(PartyAdviceDetialsActivity.class,bundle);
            }
        });
        loadAdvices();

    }

    @Override
    protected void initBundleData() {

        // Starting in refresh mode makes the first response replace the list and keeps pageNum at
        // 1.
        isRefresh = true;
    }

    @Override
    public void doAfterRequestSuccess(String requestID, String data) {
        super.doAfterRequestSuccess(requestID, data);
        if (AllRequestAppliction.suggestionList.equals(requestID)) {
            // For example, with pageNum 1 a load-more requests page 2, and only this response
            // moves pageNum to 2.
            if (!isRefresh) pageNum++;
            List<BaseInfo> dataList = new ArrayList<BaseInfo>();
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = JsonUtils.getJSONArray(jsonObject, "list");
                if (jsonArray != null && jsonArray.length() > 0)
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PartyAdviceDataInfo partyAdviceDataInfo = (PartyAdviceDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), PartyAdviceDataInfo.class);
                        partyAdviceDataInfo.setViewType(1);
                        dataList.add(partyAdviceDataInfo);
                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The cast through Object reuses the BaseInfo list; every element added is a
            // PartyAdviceDataInfo. After a parse error the list is empty, so a refresh shows the
            // blank row.
            showAdvices((List<PartyAdviceDataInfo>) (Object) dataList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code set by MyAdviceActivity after a successful save; reloads from the first
        // page, replacing the list.
        if (2457 == resultCode) {
            pageNum = 1;
            isRefresh = true;
            loadAdvices();
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == IdRes.top_title_right_text_tv)
            startbaseActivity(MyAdviceActivity.class);
    }
}
