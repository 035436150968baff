/*
 * Shows one tab's paged list of activity entries in a RecyclerView and opens a web detail page
 * when an entry is tapped. The host activity passes in the request tag and type through onRefre,
 * which triggers a reload. loadData sends the request through the sender from getDataToFragment.
 * The reply arrives in doAfterRequestSuccess, which parses the "list" array into VolunteerInfo
 * items and hands them to showList. Refresh and load-more only change page_int around loadData,
 * and isRefresh decides whether showList replaces or appends the items.
 */
package com.dalmevel.partyservice.activity.readbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseFragment;
import app.resources.Layouts;
import party.service.adapter.PartyItemAdapter;

import com.dalmevel.partyservice.bean.VolunteerInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.xxbusiness.activity.WebviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityListFragment extends BaseFragment {
    /**
     * Given to the adapter when it is first created; a refresh clears it and a load-more appends
     * to it.
     */
    private List<VolunteerInfo> activityInfos = new ArrayList<>();
    private PartyItemAdapter topPartyItemAdapter;
    /**
     * Pages start at 1. Loading more requests the next page, so the second request asks for page
     * 2; the counter advances only once that page arrives.
     */
    private int page_int = 1;
    /**
     * Both are set by onRefre from the host's parameter map: allStringJumpVaule is the request tag
     * and jumpType the "type" value.
     */
    private String jumpType = "";
    private String allStringJumpVaule = "";

    protected void initView() {
        initRefreshView();

        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The bundle is created once and reused, so keys put in by an earlier click stay
                // in it.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The URL carries the entry id and the user's token. Type "1" gives jumpIntType 8
                // and "2" gives 9; any other type adds neither key.
                if ("1".equals(jumpType)) {
                    bundle.putString("jumpType", NetworkConfig.getHtml() +
                            "service/activity/detail/" + activityInfos.get(position).getId() + "?token=" + getUserInfo().getToken());
                    bundle.putInt("jumpIntType", 8);
                } else if ("2".equals(jumpType)) {
                    bundle.putString("jumpType", NetworkConfig.getHtml() +
                            "service/activity/detail/" + activityInfos.get(position).getId() + "?token=" + getUserInfo().getToken());
                    bundle.putInt("jumpIntType", 9);
                }
                toJumpActivity(WebviewActivity.class, bundle);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and returned when the view is recreated, so
        // initView and its click listener run only once.
        if (rootView == null) {
            rootView = inflater.inflate(Layouts.have_recycleview_layout, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The value is read when loadData builds its MessageInfo, so restoring it afterwards does
        // not change the request. With page_int at 1 the request asks for page 2, and page_int is
        // back to 1 until doAfterRequestSuccess advances it.
        page_int++;
        loadData();
        page_int--;
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // A refresh restarts at page 1, so the next load-more asks for page 2 again.
        page_int = 1;
        loadData();
    }

    @Override
    public void onRefre(Object value) {
        super.onRefre(value);
        if (value != null) {
            // The cast is unchecked and expects the keys "jumpType" and "AllStringJumpVaule".
            // page_int is left as it is, so the reload uses the current page.
            Map<String, String> values = (Map<String, String>) value;
            jumpType = values.get("jumpType");
            allStringJumpVaule = values.get("AllStringJumpVaule");
            // The reload runs only when the inherited isRequest flag is false. isRefresh is set
            // first so that showList replaces the list instead of appending.
            if (!isRequest) {
                isRefresh = true;
                loadData();
            }
        }
    }

    /**
     * @param msgTag     网络框架请求标志
     * @param msgContent 返回内容
     */
    @Override
    public void doAfterRequestSuccess(String msgTag, String msgContent) {
        super.doAfterRequestSuccess(msgTag, msgContent);
        // Either list tag is accepted. The page counter advances only when the tag is this
        // fragment's own tag and the reply is not a refresh.
        if (AllRequestAppliction.volunteer.equals(msgTag) || AllRequestAppliction.activityPageUser.equals(msgTag)) {
            if (allStringJumpVaule.equals(msgTag) && !isRefresh) page_int++;

            List<VolunteerInfo> temp = new ArrayList<>();
            // A JSON error stops parsing, but items parsed before it stay in temp and are still
            // shown. A missing "list" leaves temp empty.
            try {
                JSONArray list = JsonUtils.getJSONArray(new JSONObject(msgContent), "list");
                if (list != null)
                    for (int i = 0; i < list.length(); i++) {
                        VolunteerInfo info = (VolunteerInfo) FastJsonUtils.jsonToBean(list.getString(i), VolunteerInfo.class);
                        info.setViewType(8);
                        temp.add(info);
                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showList(temp);
        }


    }

    private void loadData() {
        // The request uses the stored tag and type, a page size of 10 and the current page_int.
        getDataToFragment().sendReq(allStringJumpVaule, new MessageInfo("type", jumpType), new MessageInfo("limit", "10"), new MessageInfo("page", page_int));
    }

    private void showList(List<VolunteerInfo> temp) {
        if (-1 < ListUtils.backArrayListSize(temp)) {
            if (isRefresh) {
                activityInfos.clear();
            }
            activityInfos.addAll(temp);
            // An empty result leaves one blank VolunteerInfo in the list, and only a later refresh
            // clears it.
            if (activityInfos.size() == 0) {
                activityInfos.add(new VolunteerInfo());
            }
            // The first result creates the adapter over activityInfos. Later results pass only the
            // new page and the refresh flag to setData.
            if (topPartyItemAdapter == null) {
                topPartyItemAdapter = new PartyItemAdapter(getActivity(), activityInfos);
                listDataRecycleView.setAdapter(topPartyItemAdapter);
            } else {
                topPartyItemAdapter.setData(isRefresh, temp);
            }

        }
    }

}
