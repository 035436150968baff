/*
 * Shows one category's items in a three-column grid, filled first from a cached reply and then
 * from paged network requests for the category id. The id and page index come in as arguments, and
 * tranSmitData can replace the id later. Replies from the cache and from the network both go
 * through showData into the shared communDataInfoList and its adapter. Only the page at index 0
 * reads its cache on creation and reports that read to the listener. Tapping an item opens
 * MechanismMainActivity with that item's tenant code and name.
 */
package com.dalmevel.wizpb.fragment.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.activity.MechanismMainActivity;
import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.CommunDataInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationDataFragment extends BaseFragment {

    /**
     * The adapter is built over this list. A refresh clears it, a load-more reply appends to it,
     * and it holds one placeholder item when nothing else is present.
     */
    private List<CommunDataInfo> communDataInfoList = new ArrayList<CommunDataInfo>();

    private MainRecycleAdapter commDataAdapter;
    private String companyId = "";
    private int fragmentIndex = 0;

    /**
     * The last page loaded. A load-more asks for page + 1 and leaves this value unchanged until
     * the reply arrives.
     */
    private int page = 1;
    private boolean isCanJump = true;


    /**
     * 更新数据
     *
     * @param dataList
     */
    private void initReViewData(List<CommunDataInfo> dataList, boolean isRequest) {
        // A refresh replaces the content, so the old items and any placeholder are dropped first;
        // otherwise dataList is appended.
        if (isRefresh) communDataInfoList.clear();

        if (ListUtils.backArrayListSize(dataList) > 0)
            communDataInfoList.addAll(dataList);
        // With nothing to show, a placeholder is added in a single column. Its flag is true for
        // cache or initial setup and false after a network reply. Any data switches to a
        // three-column grid.
        if (communDataInfoList.size() == 0) {
            communDataInfoList.add(new CommunDataInfo(!isRequest));
            listDataRecycleView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));
        } else {
            listDataRecycleView.setLayoutManager(new GridLayoutManager(getFragmentContext(), 3));
        }
        // The adapter is created only once, over communDataInfoList. Later calls pass the refresh
        // flag and the new items to setData.
        if (commDataAdapter == null) {
            commDataAdapter = new MainRecycleAdapter(getFragmentContext(), communDataInfoList);
            listDataRecycleView.setAdapter(commDataAdapter);
        } else {
            commDataAdapter.setData(isRefresh , dataList);
        }
    }

    private void initView() {
        initRefreshView();
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // The tapped item's tenant code and name go into the inherited bundle field before
                // toJumpActivity runs.
                if (isCanJump) {
                    bundle = new Bundle();
                    bundle.putString("jumpType", communDataInfoList.get(position).getTenantCode());
                    bundle.putString("AllStringJumpVaule", communDataInfoList.get(position).getName());
                    toJumpActivity(getFragmentContext(), MechanismMainActivity.class);
                }
            }
        });

        // Calling with no data puts the placeholder and its layout manager in place before any
        // reply arrives.
        initReViewData(null, false);

        // Only the first page reads its cache on creation, as a refresh. Other pages load when
        // tranSmitData is called.
        if (fragmentIndex == 0) {
            isRefresh = true;
            startReadCache();
        }
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // A refresh restarts at page 1, and doAfterRequestSuccess does not advance page for
        // refresh replies.
        page = 1;
        sendRequest();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested, e.g. after a refresh the second load-more asks for page 3;
        // the counter advances only once that page arrives.
        page++;
        sendRequest();
        page--;
    }


    private void sendRequest() {
        // Asks for 18 items per page, which fills six rows of the three-column grid.
        getDataToFragment().sendReq(AllRequestAppliction.GETDICTSCOMPANY, new MessageInfo("companyId", companyId),
                new MessageInfo("page", page), new MessageInfo("limit", "18"));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused. The arguments must be present, and jumpType sets both
        // companyId and the inherited saveType.
        if (rootView == null) {
            Bundle bundle = getArguments();
            fragmentIndex = bundle.getInt("jumpIntType");
            saveType = companyId = bundle.getString("jumpType");
            rootView = inflater.inflate(R.layout.have_recycleview_layout, container, false);
            initView();
        }
        return rootView;
    }

    /**
     * Switches to category id and reloads from cache as a refresh. It also starts a
     * pull-to-refresh when isRequest is false and the layout exists.
     */
    public void tranSmitData(String id) {
        companyId = id;
        isRefresh = true;
        startReadCache();
        if (!isRequest)
            if (listDataPullrefreshlayout != null) listDataPullrefreshlayout.startRefresh();
    }

    @Override
    public void readFileDataEnd(String requestName, String saveStr) {
        super.readFileDataEnd(requestName, saveStr);
        // Cached content replaces the list. Passing false keeps the cached reply from being saved
        // again.
        communDataInfoList.clear();
        showData(requestName, saveStr, false);
        if (fragmentIndex == 0)
            getOnAfterReadCache().OnAfterReadCache(fragmentIndex, companyId);
    }

    @Override
    public void startReadCache() {
        super.startReadCache();
        if (!isReadFinish) {
            isRefresh = true;
            readUserApiData(getFragmentContext(), AllRequestAppliction.GETDICTSCOMPANY);
        }
    }

    private void showData(String reaquestName, String back, boolean isRequest) {
        List<CommunDataInfo> communDataInfoItemList = new ArrayList<CommunDataInfo>();
        JSONObject jsonObject;
        JSONArray jsonArray;
        if (!StringUtils.isStringToNUll(back)) {
            try {
                jsonObject = new JSONObject(back);
                jsonArray = JsonUtils.getJSONArray(jsonObject, "list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject infoObject = jsonArray.getJSONObject(i);
                        CommunDataInfo communDataInfo = FastJsonUtils.jsonToBean(infoObject.toString(), CommunDataInfo.class);
                        communDataInfo.setViewType(6);
                        communDataInfo.setActionRes(R.mipmap.comm_default);
                        communDataInfoItemList.add(communDataInfo);
                    }
                    // Only a network refresh reply with at least one item is cached, so a
                    // load-more page never replaces the cached first page.
                    if (isRefresh && isRequest)
                        saveUserApiData(getFragmentContext(), reaquestName, back);
                }
            } catch (JSONException e) {
                // A parse error keeps the items read before it, and those items are still shown
                // below.
                e.printStackTrace();
            }

        }
        // A load-more reply with no items leaves the list alone. A refresh always updates the
        // list, showing the placeholder when it is empty.
        if (isRefresh || ListUtils.backArrayListSize(communDataInfoItemList) > 0)
            initReViewData(communDataInfoItemList, isRequest);
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String back) {
        super.doAfterRequestSuccess(requestName, back);
        // Only a load-more reply advances page.
        if (AllRequestAppliction.GETDICTSCOMPANY.equals(requestName) && !isRefresh) page++;
        if (AllRequestAppliction.GETDICTSCOMPANY.equals(requestName))
            showData(requestName, back, true);
    }

}
