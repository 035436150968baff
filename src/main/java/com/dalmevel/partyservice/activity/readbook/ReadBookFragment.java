/*
 * Shows a paged list of entries in a RecyclerView and opens a web detail page when an entry is
 * tapped. onRefre supplies the request action and type, and getVolunteerList sends them with the
 * current page. doAfterRequestSuccess parses the "list" array into VolunteerInfo items and hands
 * them to initShowData, which fills the shared list and the ServiceAdapter. Pull-to-refresh and
 * load-more from BaseFragment drive the page counter, which moves forward only when a load-more
 * response for the current action arrives.
 */
package com.dalmevel.partyservice.activity.readbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.R;
import com.dalmevel.partyservice.adapter.ServiceAdapter;
import com.dalmevel.partyservice.bean.VolunteerInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.xxbusiness.activity.WebviewActivity;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadBookFragment extends BaseFragment {
    private List<VolunteerInfo> readBookInfoArrayList = new ArrayList<>();
    private ServiceAdapter serviceAdapter;
    private int page = 1;
    private String type = "";
    /**
     * Set by onRefre; it is both the request that is sent and the action that
     * doAfterRequestSuccess compares against before advancing page.
     */
    private String application = "";// 请求url

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across view recreation, so the layout is inflated and initView runs
        // only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.have_recycleview_layout, container, false);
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
                // The bundle field is reused between clicks; for a type other than "1" or "2" it
                // is passed on with whatever it already held.
                if (null == bundle) {
                    bundle = new Bundle();
                }
                // Both types open the same detail URL, built from the item id with the user's
                // token as a query parameter; only jumpIntType differs, 8 for "1" and 9 for "2".
                if ("1".equals(type)) {
                    bundle.putString("jumpType", NetworkConfig.getHtml() + "service/activity/detail/" + readBookInfoArrayList.get(position).getId() + "?token=" + getUserInfo().getToken());
                    bundle.putInt("jumpIntType", 8);
                } else if ("2".equals(type)) {
                    bundle.putString("jumpType", NetworkConfig.getHtml() + "service/activity/detail/" + readBookInfoArrayList.get(position).getId() + "?token=" + getUserInfo().getToken());
                    bundle.putInt("jumpIntType", 9);
                }
                toJumpActivity(WebviewActivity.class, bundle);
            }
        });
    }

    private void initShowData(List<VolunteerInfo> list) {
        // list is always a freshly built ArrayList from doAfterRequestSuccess, even when parsing
        // failed partway.
        if (-1 < ListUtils.backArrayListSize(list)) {
            if (isRefresh) {
                readBookInfoArrayList.clear();
            }
            readBookInfoArrayList.addAll(list);
            // After an empty refresh, one blank VolunteerInfo is added so the list holds one item
            // rather than none.
            if (readBookInfoArrayList.size() == 0) {
                readBookInfoArrayList.add(new VolunteerInfo());
            }
            if (null == serviceAdapter) {
                // The adapter is built on readBookInfoArrayList itself; later results go through
                // setData with only the new items and the refresh flag.
                serviceAdapter = new ServiceAdapter(getActivity(), readBookInfoArrayList);
                listDataRecycleView.setAdapter(serviceAdapter);
            } else {
                serviceAdapter.setData(isRefresh, list);
            }
        }
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Pages are 1-based. Refresh resets to 1 and load-more requests the next page, advancing
        // page only once it arrives, so after two load-mores page is 3.
        page = 1;
        getVolunteerList();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested, then page is put back, so a failed request leaves it
        // unchanged; doAfterRequestSuccess advances it on success.
        page += 1;
        getVolunteerList();
        page -= 1;
    }

    @Override
    public void onRefre(Object obj) {
        super.onRefre(obj);
        if (null != obj) {
            // obj must be a Map holding "jumpType" and "AllStringJumpVaule"; a missing key leaves
            // type or application null.
            Map<String, String> map = (Map<String, String>) obj;
            type = map.get("jumpType");
            application = map.get("AllStringJumpVaule");
            // A request already in flight suppresses this refresh, though type and application
            // have already been replaced.
            if (isRequest) {
                return;
            }
            isRefresh = true;
            getVolunteerList();
        }
    }

    /**
     * 获取
     */
    private void getVolunteerList() {
        // Each request asks for 10 items of the current type at the current page.
        getDataToFragment().sendReq(application, new MessageInfo("type", type), new MessageInfo("limit", "10"),
                new MessageInfo("page", Integer.valueOf(page)));
    }

    @Override
    public void doAfterRequestSuccess(String action, String result) {
        super.doAfterRequestSuccess(action, result);
        if (AllRequestAppliction.volunteer.equals(action) || AllRequestAppliction.activityPageUser.equals(action)) {
            // Only a load-more response for the current action advances page; for example, with
            // page at 1, load-more sends 2 and success sets page to 2.
            if (application.equals(action) && !isRefresh) page += 1;
            List<VolunteerInfo> list = new ArrayList<>();
            try {
                // 1.直接获取对象数组
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = JsonUtils.getJSONArray(jsonObject, "list");
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        VolunteerInfo examine_for_approval = (VolunteerInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), VolunteerInfo.class);
                        // Every parsed item gets view type 8 for ServiceAdapter.
                        examine_for_approval.setViewType(8);
                        list.add(examine_for_approval);
                    }
                }
            } catch (JSONException e) {
                // A JSON error is only logged; items parsed before it are still shown, and an
                // unparsable result adds nothing new.
                e.printStackTrace();
            }
            initShowData(list);
        }
    }
}
