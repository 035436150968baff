/*
 * Shows a paged list of entries with view type 7 and a default head image, and opens a detail
 * screen for the tapped entry. onRefre takes the request target and a "type" value from a map and
 * then refreshes. startRefreshData and startLoadData re-send the request with page 1 or the next
 * page. doAfterRequestSuccess handles only the anniversaryList response, parsing its "list" array
 * and merging it through initToShowData into the list the adapter was built on.
 */
package com.dalmevel.partyservice.activity.joinparty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.R;
import com.dalmevel.partyservice.adapter.ServiceAdapter;
import com.dalmevel.partyservice.bean.JoinPartyInfo;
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

public class JoinPartyFragment extends BaseFragment {

    /**
     * Backing list for the adapter; item clicks read the tapped entry from it by position.
     */
    private List<JoinPartyInfo> joinPartyInfoArrayList = new ArrayList<>();
    private ServiceAdapter userAdapter;
    /**
     * Request target passed to sendReq, taken from the "AllStringJumpVaule" key in onRefre; empty
     * until then.
     */
    String application = "";
    /**
     * Sent as the "type" parameter and taken from the "jumpType" key.
     */
    String type = "";
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.have_recycleview_layout, container, false);
            initView();
        }
        return rootView;
    }


    private void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Each click builds a fresh Bundle, which carries whatever entry sits at the
                // tapped position to JoinPartyDetailsActivity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Serializable", (Serializable) joinPartyInfoArrayList.get(position));
                toJumpActivity(JoinPartyDetailsActivity.class, bundle);
            }
        });
        // Called with null so the list starts with one blank entry and the adapter exists before
        // any request returns.
        initToShowData(null);
    }


    /**
     * 显示数据
     */
    private void initToShowData(List<JoinPartyInfo> joinPartyInfos) {
        if (isRefresh) {
            joinPartyInfoArrayList.clear();
        }
        // Null or empty input adds nothing; a blank entry is added only when the whole list is
        // still empty.
        if (ListUtils.backArrayListSize(joinPartyInfos) > 0) {
            joinPartyInfoArrayList.addAll(joinPartyInfos);
        }
        if (joinPartyInfoArrayList.size() == 0) {
            joinPartyInfoArrayList.add(new JoinPartyInfo());
        }
        // The null passed from initView only reaches the branch that builds the adapter, because
        // userAdapter is still null on that first call. Later calls pass the parsed page to
        // setData.
        if (null == userAdapter) {
            userAdapter = new ServiceAdapter(getActivity(), joinPartyInfoArrayList);
            listDataRecycleView.setAdapter(userAdapter);
        } else {
            userAdapter.setData(isRefresh, joinPartyInfos);
        }
    }


    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        sendRequest();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page number is sent, then page is put back until doAfterRequestSuccess confirms
        // it. Example: after page 1, load-more sends page 2, and page reads 2 only after that
        // response.
        page++;
        sendRequest();
        page--;
    }

    @Override
    public void doAfterRequestSuccess(String url, final String json) {
        super.doAfterRequestSuccess(url, json);
        try {
            // Only this URL is parsed. A response from any other target held in application
            // reaches the superclass only.
            if (AllRequestAppliction.anniversaryList.equals(url)) {
                // Page advances before parsing. If the body then throws JSONException, page has
                // moved but initToShowData is skipped, so the list stays unchanged.
                if (!isRefresh) page++;
                JSONObject jsonObject = new JSONObject(json);
                List<JoinPartyInfo> joinPartyInfos = new ArrayList<>();
                JSONArray dataArray = JsonUtils.getJSONArray(jsonObject, "list");
                if (null != dataArray && dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JoinPartyInfo joinPartyInfo = (JoinPartyInfo) FastJsonUtils.jsonToBean(dataArray.getString(i), JoinPartyInfo.class);
                        joinPartyInfo.setViewType(7);
                        joinPartyInfo.setErrorRes(R.mipmap.default_head);
                        joinPartyInfos.add(joinPartyInfo);
                    }
                }
                initToShowData(joinPartyInfos);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // A null object is ignored. Both values are replaced on every call, changed or not, and
        // the request goes out only while isRequest is false.
        if (null != object) {
            Map<String, String> mapObject = (Map<String, String>) object;
            type = mapObject.get("jumpType");
            application = mapObject.get("AllStringJumpVaule");
            if (!isRequest) {
                isRefresh = true;
                sendRequest();
            }
        }
    }

    private void sendRequest() {
        // Ten rows per page; page resets to 1 on refresh and advances once a load-more page
        // arrives.
        getDataToFragment().sendReq(application
                , new MessageInfo("limit", "10")
                , new MessageInfo("page", page)
                , new MessageInfo("type", type));
    }
}
