/*
 * Shows a paged list of join-party anniversary entries for one tab of JoinPartyCommActivity. The
 * host passes the request address and type through onRefre, and requests go through the sender
 * from getDataToFragment(). anniversaryList responses are parsed into JoinPartyInfo rows of view
 * type 7 with default_head as the image fallback. Those rows are merged into joinParties and shown
 * with a PartyItemAdapter. Paging keeps page at the last loaded page and sends page+1 for
 * load-more.
 */
package com.dalmevel.partyservice.activity.joinparty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.bean.JoinPartyInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;

import app.resources.Layouts;
import app.resources.PartyResourceIds;
import party.service.adapter.PartyItemAdapter;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JoinPartyListFragment extends BaseFragment {

    /**
     * Shared with the adapter once it exists.
     */
    private List<JoinPartyInfo> joinParties = new ArrayList<>();
    private PartyItemAdapter adapter;

    /**
     * Unlike the honor lists, no header row is added. An empty list gets one default JoinPartyInfo
     * row, and only the batch goes to setData.
     */
    private void showJoinParties(List<JoinPartyInfo> parties) {
        if(isRefresh) {
            joinParties.clear();
        }
        if(ListUtils.backArrayListSize(parties)>0)
            joinParties.addAll(parties);
        if(joinParties.size() == 0)
            joinParties.add(new JoinPartyInfo());

        // The first call wraps joinParties itself. Later calls pass only the batch.
        if (adapter == null) {
            adapter = new PartyItemAdapter(getActivity(), joinParties);
            listDataRecycleView.setAdapter(adapter);
        } else
            adapter.setData(isRefresh, parties);
    }

    /**
     * Ends with showJoinParties(null) so the adapter exists before any data arrives.
     */
    private void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int pos) {
                // No view-type check here: the row at pos is passed on, whatever it holds.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Serializable", joinParties.get(pos));
                toJumpActivity(JoinPartyDetailsActivity.class, bundle);
            }
        });

        showJoinParties(null);
    }

    /**
     * The view is inflated once and then reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(Layouts.have_recycleview_layout, container, false);
            initView();
        }
        return rootView;
    }
    
    /**
     * Request address, taken from the host's "AllStringJumpVaule".
     */
    String jumpValue = "";
    /**
     * Sent as type: "1" for tab 0 and "0" for tab 1.
     */
    String jumpType = "";

    /**
     * The address comes from the host rather than a fixed constant, with limit fixed at 10.
     */
    private void sendRequest() {
        String url = jumpValue;
        getDataToFragment().sendReq(url, new MessageInfo("limit", "10"),
                new MessageInfo("page", page),
                new MessageInfo("type", jumpType));
    }

    /**
     * Always copies both values. A request is sent only when isRequest is false, which the host
     * can force through setRequest(false).
     */
    @Override
    public void onRefre(Object data) {
        super.onRefre(data);
        if (data != null) {
            Map<String, String> map = (Map<String, String>) data;
            jumpType = map.get("jumpType");
            jumpValue = map.get("AllStringJumpVaule");
            if (!isRequest) {
                isRefresh = true;
                sendRequest();
            }
        }
    }

    /**
     * Last loaded page. Raised by doAfterRequestSuccess only for load-more responses.
     */
    int page = 1;

    /**
     * Sends page+1 and restores page, so a failed load leaves the page count unchanged.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        page++;
        sendRequest();
        page--;
    }

    /**
     * Restarts from page 1 with the current address and type.
     */
    @Override
    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        sendRequest();
    }

    @Override
    public void doAfterRequestSuccess(String act, String resultMsg) {
        super.doAfterRequestSuccess(act, resultMsg);
        // Only anniversaryList replies are handled. Both tabs share that address, so the host
        // forwards them to currentFragment.
        if(AllRequestAppliction.anniversaryList.equals(act)) {
            if(!isRefresh) page++;
            List<JoinPartyInfo> parties = new ArrayList<>();
            try {
                JSONObject body = new JSONObject(resultMsg);
                JSONArray partyArray = JsonUtils.getJSONArray(body, "list");
                if (partyArray != null && partyArray.length() > 0) {
                    for (int i = 0; i < partyArray.length(); i++) {
                        String partyStr = partyArray.getString(i);
                        JoinPartyInfo info = (JoinPartyInfo) FastJsonUtils.jsonToBean(partyStr, JoinPartyInfo.class);
                        // View type 7 selects the anniversary row layout, and default_head is the
                        // image fallback.
                        info.setViewType(7);
                        info.setErrorRes(PartyResourceIds.default_head);
                        parties.add(info);
                    }
                }
                // Inside the try, so a JSON error skips the display entirely.
                showJoinParties(parties);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }
}
