/*
 * Shows a paged list of honor records in a fragment that sends its requests through the
 * RequestSender its host supplies via getDataToFragment(). The host pushes filter values through
 * onRefre, which resets to page 1 and requests when a filter differs or isRequest is false.
 * Responses come back through doAfterRequestSuccess, which turns the "list" array into
 * HonorDataInfo rows of view type 10 and hands them to showHonors. showHonors merges them into
 * honors and creates or updates the PartyItemAdapter. Load-more asks for page+1 but only advances
 * page once a non-refresh response arrives.
 */
package com.dalmevel.partyservice.activity.honor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.bean.HonorDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;

import app.resources.Layouts;
import party.service.adapter.PartyItemAdapter;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc : 荣誉居室
 */
public class HonorListFragment extends BaseFragment {

    // 列表展示的荣誉数据
    private List<HonorDataInfo> honors = new ArrayList<>();

    /**
     * Last page that was loaded. Load-more sends page+1 without changing it, and
     * doAfterRequestSuccess advances it when that response arrives.
     */
    private int page = 1;

    /**
     * Sent as honorType. Like the two fields below, it starts empty and is compared against the
     * host's map in onRefre.
     */
    private String jumpValue = "";
    /**
     * Sent as honorLevel.
     */
    private String jumpType = "";
    /**
     * Sent as year.
     */
    private String jumpIntType = "";

    private PartyItemAdapter adapter;

    /**
     * On refresh, replaces honors and puts a header row (view type 9) in front of a non-empty
     * batch. A refresh with 3 records gives 4 rows, and an empty refresh gives one default row. A
     * load-more batch is appended unchanged. showItems is edited in place, so setData receives the
     * same header or default row that was added to honors.
     */
    private void showHonors(List<HonorDataInfo> showItems) {
        if(isRefresh)
            honors.clear();
        if (isRefresh && ListUtils.backArrayListSize(showItems) > 0) {
            HonorDataInfo tableTopInfo = new HonorDataInfo();
            tableTopInfo.setViewType(9);
            showItems.add(0, tableTopInfo);
        }else if(isRefresh) {
            showItems.add(new HonorDataInfo());
        }
        honors.addAll(showItems);
        // Keeps the list from being empty, so the adapter always has one row to draw.
        if (ListUtils.backArrayListSize(honors) == 0) {
            honors.add(new HonorDataInfo());
        }

        // The first call wraps honors itself in the adapter. Later calls pass only the batch, and
        // isRefresh tells setData whether to replace or append.
        if (adapter == null) {
            adapter = new PartyItemAdapter(getActivity(), honors);
            listDataRecycleView.setAdapter(adapter);
        } else
            adapter.setData(isRefresh, showItems);
    }

    /**
     * limit is fixed at 10 per page, and page is read at call time, which startLoadData relies on.
     */
    private void sendRequest() {
        getDataToFragment().sendReq(AllRequestAppliction.honorRoomList, new MessageInfo("honorLevel", jumpType),
                new MessageInfo("honorType", jumpValue), new MessageInfo("year", jumpIntType),
                new MessageInfo("limit", "10"), new MessageInfo("page", page));
    }

    @Override
    public void doAfterRequestSuccess(String act, String resultMsg) {
        super.doAfterRequestSuccess(act, resultMsg);
        if (AllRequestAppliction.honorRoomList.equals(act)) {
            // A refresh has already set page to 1, so only load-more responses move it forward.
            // For example, page 2 becomes 3 when the third page arrives.
            if (!isRefresh) page++;
            // Built as BaseInfo and cast to a HonorDataInfo list below. Every element added here
            // is a HonorDataInfo.
            List<BaseInfo> items = new ArrayList<>();
           try {
               JSONObject jsmessage = new JSONObject(resultMsg);
               JSONArray listArray = JsonUtils.getJSONArray(jsmessage,"list");
               // With no "list" array the batch is empty, so a refresh shows the single default
               // row.
               if(listArray != null){
                   for (int i = 0; i < listArray.length(); i++) {
                       String dataString = listArray.getString(i);
                       HonorDataInfo dataInfo = (HonorDataInfo) FastJsonUtils.jsonToBean(dataString, HonorDataInfo.class);
                       // View type 10 marks record rows. The click handler opens details only for
                       // this type.
                       dataInfo.setViewType(10);
                       items.add(dataInfo);
                   }
               }
           }catch (JSONException ej){
               ej.printStackTrace();
           }
            // Runs even after a JSONException, so rows parsed before the bad element are still
            // shown.
            showHonors((List<HonorDataInfo>) (Object) items);
        }
    }

    protected void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int pos) {
                // The bundle is reused across clicks, and each click overwrites the same
                // "Serializable" key.
                if (bundle == null)
                    bundle = new Bundle();
                // Only record rows (view type 10) open the details.
                if (honors.get(pos).getViewType() != 10)
                    return;
                // pos indexes honors directly, which matches the adapter because both hold the
                // same rows.
                bundle.putSerializable("Serializable", honors.get(pos));
                toJumpActivity(HonorDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * rootView is cached, so inflating and initView run only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(Layouts.have_margin20_recycleview_layout, container, false);
            initView();
        }
        return rootView;
    }

    /**
     * Each differing key of jumpType, AllStringJumpVaule, jumpIntType is copied. Any change clears
     * `isRequest`, which forces a reload from page 1.
     */
    @Override
    public void onRefre(Object data) {
        super.onRefre(data);
        if (data != null) {
            // Unchecked cast: the host must pass a Map<String, String>.
            Map<String, String> liveMap = (Map<String, String>) data;
            if (!jumpType.equals(liveMap.get("jumpType"))) {
                isRequest = false;
                jumpType = liveMap.get("jumpType");
            }
            if (!jumpValue.equals(liveMap.get("AllStringJumpVaule"))) {
                isRequest = false;
                jumpValue = liveMap.get("AllStringJumpVaule");
            }
            if (!jumpIntType.equals(liveMap.get("jumpIntType"))) {
                isRequest = false;
                jumpIntType = liveMap.get("jumpIntType");
            }

            // When nothing changed and a request has already been made, nothing is sent.
            if (!isRequest) {
                isRefresh = true;
                page = 1;
                sendRequest();
            }
        }
    }

    /**
     * page is raised only for the duration of the call, so the request carries the next page while
     * page keeps the last loaded one. For example, page 2 sends page 3 and stays 2 until success.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        page++;
        sendRequest();
        page--;
    }

    /**
     * Restarts from the first page. The refresh response does not increment page.
     */
    @Override
    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        sendRequest();
    }
}
