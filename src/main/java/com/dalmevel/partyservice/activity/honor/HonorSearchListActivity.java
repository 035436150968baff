/*
 * Lists honor search results, sending its own requests with needLoadRequest and the search title
 * read from the intent. initBundleData marks the first batch as a refresh. init then feeds the
 * intent's jumpType text into doAfterRequestSuccess as if it were a honorRoomSearch response, so
 * the first page shows without a network call. Later refresh and load-more requests follow the
 * same page scheme as HonorListFragment. Parsed rows pass through showHonors into a
 * PartyItemAdapter.
 */
package com.dalmevel.partyservice.activity.honor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.bean.HonorDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;

import app.resources.Layouts;
import party.service.adapter.PartyItemAdapter;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc : 搜索到的荣誉列表
 */
public class HonorSearchListActivity extends BaseActivity {

    // 列表展示的荣誉数据
    private List<HonorDataInfo> honors = new ArrayList<>();

    /**
     * Created on the first showHonors call, which is reached from init.
     */
    private PartyItemAdapter adapter;

    /**
     * Reused for every click. Each click overwrites the same key.
     */
    Bundle bundle;     //参数

    /**
     * Search text sent as honorTitle. Read from the intent's "AllStringJumpVaule" entry.
     */
    String honorTitle = "";
    /**
     * Holds the JSON text of the first result page, parsed in init.
     */
    String jumpType = "";

    // 请求列表
    private void requestHonors() {
        // limit goes out as an int here, and page is read at call time.
        needLoadRequest(AllRequestAppliction.honorRoomSearch, new MessageInfo("honorTitle", honorTitle),
                new MessageInfo("limit", 10), new MessageInfo("page", page));
    }

    /**
     * Starts at 1. Refresh resets it to 1, and load-more increments it once the next page arrives.
     */
    int page = 1;

    /**
     * The next page is sent while page keeps the last loaded value. doAfterRequestSuccess advances
     * it when the response arrives.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        page++;
        requestHonors();
        page--;
    }

    /**
     * Starts over at page 1. The response clears honors because isRefresh is set.
     */
    @Override
    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        requestHonors();
    }

    private void showHonors(List<HonorDataInfo> showItems) {
        if (isRefresh) {
            honors.clear();
        }

        // A non-empty batch landing in an empty list gets a header row (view type 9) at its front.
        // A refresh with 3 results gives 4 rows.
        if (ListUtils.backArrayListSize(showItems) > 0) {
            if (honors.isEmpty()) {
                HonorDataInfo tableTopInfo = new HonorDataInfo();
                tableTopInfo.setViewType(9);
                showItems.add(0, tableTopInfo);
            }
            honors.addAll(showItems);
        }
        // An empty result still yields one default row. That row is added to honors only, so
        // setData gets the empty batch.
        if (honors.size() == 0)
            honors.add(new HonorDataInfo());

        // The first call wraps honors itself. Later calls pass only the new batch.
        if (adapter == null) {
            adapter = new PartyItemAdapter(this, honors);
            listDataRecycleView.setAdapter(adapter);
        } else
            adapter.setData(isRefresh, showItems);
    }

    /**
     * Also called directly from init with intent data instead of a network response.
     */
    @Override
    public void doAfterRequestSuccess(String act, String resultMsg) {
        super.doAfterRequestSuccess(act, resultMsg);
        if (AllRequestAppliction.honorRoomSearch.equals(act)) {
            // A refresh or seeded batch leaves page at 1, while a load-more response moves it
            // forward.
            if (!isRefresh) page++;
            List<BaseInfo> items = new ArrayList<>();
            try {
                JSONObject jsmessage = new JSONObject(resultMsg);
                JSONArray listArray = JsonUtils.getJSONArray(jsmessage, "list");
                if (listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        String dataString = listArray.getString(i);
                        HonorDataInfo dataInfo = (HonorDataInfo) FastJsonUtils.jsonToBean(dataString, HonorDataInfo.class);
                        dataInfo.setViewType(10);
                        items.add(dataInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached even after a JSONException, so rows parsed before the error are shown.
            showHonors((List<HonorDataInfo>) (Object) items);
        }
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_title_and_20margin_recycleview_layout;
    }

    @Override
    protected void init() {
        // The title is left empty.
        setTitleContent("");

        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int pos) {
                if (bundle == null)
                    bundle = new Bundle();
                // `pos` indexes `honors` directly; only record rows (view type 10) are passed on.
                if (honors.get(pos).getViewType() != 10)
                    return;
                bundle.putSerializable("Serializable", honors.get(pos));
                startbaseActivity(HonorDetailsActivity.class, bundle);
            }
        });

        // 用传入的 jumpType 内容初始化列表
        doAfterRequestSuccess(AllRequestAppliction.honorRoomSearch, jumpType);
    }

    /**
     * isRefresh is set here so the batch seeded in init is treated as a refresh: the list is
     * cleared and page is not incremented.
     */
    @Override
    protected void initBundleData() {
        isRefresh = true;
        jumpType = IntentDataUtils.getStringData(getIntent(), "jumpType");
        honorTitle = IntentDataUtils.getStringData(getIntent(), "AllStringJumpVaule");
    }
}
