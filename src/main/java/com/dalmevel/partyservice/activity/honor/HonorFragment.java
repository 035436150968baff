/*
 * Shows a paged, filterable list of honor records in a pull-to-refresh RecyclerView and opens a
 * detail screen for a tapped record. Filter changes arrive through onRefre, and refresh and
 * load-more come through startRefreshData and startLoadData. Each path calls sendRequest with the
 * current filters and page. doAfterRequestSuccess turns the "list" array into rows of view type
 * 10, and initShowData merges them into the list the adapter was built on. A refresh clears that
 * list first, and the page counter moves forward only when a load-more response arrives.
 */
package com.dalmevel.partyservice.activity.honor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.R;
import com.dalmevel.partyservice.adapter.ServiceAdapter;
import com.dalmevel.partyservice.bean.HonorDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import app.ui.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HonorFragment extends BaseFragment {

    /**
     * Backing list handed to ServiceAdapter on its first build. Click positions index into it, so
     * it also holds the view type 9 header and any blank placeholder row.
     */
    private List<HonorDataInfo> honorDataInfoArrayList = new ArrayList<>();
    private ServiceAdapter serviceAdapter;
    /**
     * Page last loaded, starting at 1 and sent as the "page" request parameter.
     */
    private int page = 1;
    /**
     * Filters sent with each request; they start empty and change only through onRefre.
     */
    private String honorType = "";
    private String honorLevel = "";
    private String year = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and set up once; later calls return the cached rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.have_margin20_recycleview_layout, container, false);
            initView();
        }

        return rootView;
    }

    protected void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {

            @Override
            public void OnItemClickListener(View view, int position) {
                if (null == bundle) {
                    bundle = new Bundle();
                }
                // The position counts header and placeholder rows too; only record rows are
                // passed on. The bundle field is reused across clicks.
                if (honorDataInfoArrayList.get(position).getViewType() != 10) {
                    return;
                }
                bundle.putSerializable("Serializable", (Serializable) honorDataInfoArrayList.get(position));
                toJumpActivity(HonorDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * 显示数据
     */
    private void initShowData(List<HonorDataInfo> honorInfoList) {
        // A refresh drops all rows, so the new page replaces the list rather than extending it.
        if (isRefresh) {
            honorDataInfoArrayList.clear();
        }
        if (isRefresh && ListUtils.backArrayListSize(honorInfoList) > 0) {
            HonorDataInfo honorDataInfo = new HonorDataInfo();
            honorDataInfo.setViewType(9);
            // A non-empty refreshed page gets a view type 9 row at its head before merging, so
            // the list holds one such row.
            honorInfoList.add(0, honorDataInfo);
        } else {
            // A refresh with no records still adds one blank entry, so the list is not empty after
            // it.
            if (isRefresh) {
                honorInfoList.add(new HonorDataInfo());
            }
        }
        honorDataInfoArrayList.addAll(honorInfoList);

        // Catches any path that would leave the list empty, so the adapter has at least one row
        // after this check.
        if (ListUtils.backArrayListSize(honorDataInfoArrayList) == 0) {
            honorDataInfoArrayList.add(new HonorDataInfo());
        }
        // The first call builds the adapter on honorDataInfoArrayList. Later calls hand setData
        // the new page, which on refresh already holds the header or blank row added above.
        // Example: a refresh returning r1..r3 gives [header, r1, r2, r3], and the click check
        // ignores a tap at position 0.
        if (null == serviceAdapter) {
            serviceAdapter = new ServiceAdapter(getActivity(), honorDataInfoArrayList);
            listDataRecycleView.setAdapter(serviceAdapter);
        } else {
            serviceAdapter.setData(isRefresh, honorInfoList);
        }
    }


    public void startRefreshData() {
        // Restarts at the first page; the filters stay as onRefre last set them.
        super.startRefreshData();
        page = 1;
        sendRequest();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested, so the first load-more asks for page 2; the counter advances
        // only once that page arrives.
        page++;
        sendRequest();
        page--;
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        if (null != object) {
            Map<String, String> mapObject = (Map<String, String>) object;
            // Every changed filter is taken per call, checked in the order level, type, year.
            // Clearing isRequest makes the request below go out.
            if (!honorLevel.equals(mapObject.get("jumpType"))) {
                isRequest = false;
                honorLevel = mapObject.get("jumpType");
            }
            if (!honorType.equals(mapObject.get("AllStringJumpVaule"))) {
                isRequest = false;
                honorType = mapObject.get("AllStringJumpVaule");
            }
            if (!year.equals(mapObject.get("jumpIntType"))) {
                isRequest = false;
                year = mapObject.get("jumpIntType");
            }

            if (!isRequest) {
                isRefresh = true;
                sendRequest();
            }
        }
    }

    /**
     * Sends the honor list request with the three filters, a fixed limit of 10 rows and the
     * current page.
     */
    private void sendRequest() {
        getDataToFragment().sendReq(AllRequestAppliction.honorRoomList
                , new MessageInfo("honorLevel", honorLevel)
                , new MessageInfo("honorType", honorType)
                , new MessageInfo("year", year)
                , new MessageInfo("limit", "10")
                , new MessageInfo("page", page));
    }


    @Override
    public void doAfterRequestSuccess(String url, final String json) {
        super.doAfterRequestSuccess(url, json);
        if (AllRequestAppliction.honorRoomList.equals(url)) {
            // Load-more advances page here, before parsing, so it moves even when the body fails
            // to parse; a refresh keeps page at 1.
            if (!isRefresh) page++;
            List<HonorDataInfo> honorRoomInfoArrayList = new ArrayList<>();
            // A JSONException is only logged. Rows parsed before it are still passed to
            // initShowData, and a missing "list" gives an empty page.
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = JsonUtils.getJSONArray(jsonObject, "list");
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HonorDataInfo honorInfo = (HonorDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), HonorDataInfo.class);
                        // Type 10 marks real records and is the only type the item click opens.
                        honorInfo.setViewType(10);
                        honorRoomInfoArrayList.add(honorInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            initShowData(honorRoomInfoArrayList);
        }
    }

}
