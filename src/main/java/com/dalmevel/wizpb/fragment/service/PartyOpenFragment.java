/*
 * Shows a paged article list for one fixed category, with a single banner on top and a cached
 * first page. Network replies arrive in doAfterRequestSuccess and cache reads in readFileDataEnd.
 * Both go through showData, which builds rows and passes them to initRectcleShowData to replace or
 * extend the list. page, isRefresh and dataList are shared between these steps.
 */
package com.dalmevel.wizpb.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.PartyFileInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 党务公开
 */

public class PartyOpenFragment extends BaseFragment {
    private MainRecycleAdapter homeDataAdapter;
    private List<BaseInfo> dataList = new ArrayList<>();

    /**
     * Overwritten from the "jumpIntType" argument, which gives -1 when missing. Only 0 and 1 start
     * a cache read, and the value is passed back through OnAfterReadCache.
     */
    private int fragmentIndex = 0;

    private int page = 1;//页数
    private String categoryId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            fragmentIndex = getArguments().getInt("jumpIntType",-1);
            rootView = inflater.inflate(R.layout.have_recycleview_layout, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // The refresh is started through the pull-refresh layout instead of sending a request
        // here, and is skipped while isRequest is set.
        if (!isRequest) {
            isRefresh = true;
            listDataPullrefreshlayout.startRefresh();
        }
    }

    private void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                //设置全局字符串跳转地址的值
                Class jumpClass = getClassInstanceByName(getAllUiClassNameConfig().jumpClassName);
                // A fresh Bundle is made per click so no keys from an earlier jump remain; rows
                // that are not articles are ignored.
                bundle = new Bundle();
                if (!(dataList.get(position) instanceof HomeDataInfo)) {
                    return;
                }
                HomeDataInfo homeDataInfo=(HomeDataInfo)dataList.get(position);
                bundle.putString("jumpType", homeDataInfo.getId());
                String data = homeDataInfo.getJumpUrl();
                bundle.putString("AllStringJumpVaule", data);
                toJumpActivity(getFragmentContext(), jumpClass);
            }
        });

        categoryId="8000302";
        saveType = "partyOpen";

        if (0 == this.fragmentIndex||1==this.fragmentIndex) {
            startReadCache();
        }
    }

    /**
     * When the batch is empty, the placeholder is added to the batch itself, so the adapter also
     * gets it through setData. Its flag is true when the data did not come from the network.
     */
    private void initRectcleShowData(List listData, boolean isNetWorkDatas) {
        if (isRefresh) {
            dataList.clear();
        }
        if (listData.size() == 0) {
            listData.add(new PartyFileInfo(!isNetWorkDatas));
        }
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(listData);
        if (null == homeDataAdapter) {
            homeDataAdapter = new MainRecycleAdapter(getFragmentContext(), dataList);
            listDataRecycleView.setAdapter(homeDataAdapter);
        } else {
            homeDataAdapter.setData(isRefresh, listData);
        }
    }


    @Override
    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        // Rows are cleared before the request is sent, so the list stays empty until page 1
        // arrives.
        dataList.clear();
        sendRequest();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Requests the next page but restores the counter, which doAfterRequestSuccess advances
        // only on success. For example, page 2 sends pageIndex 3 and becomes 3 when the reply
        // arrives.
        page++;
        sendRequest();
        page--;
    }

    private void sendRequest() {
        getDataToFragment().sendReq(AllRequestAppliction.INDEXARTICLE,
                new MessageInfo("categoryId", categoryId),
                new MessageInfo("pageIndex", page)
        );
    }


    private void showData(String url, String data, boolean isDate) {
        // Only article replies are handled, so other URLs and cache keys are ignored.
        if (AllRequestAppliction.INDEXARTICLE.equals(url)) {
            List listData = new ArrayList();
            try {
                if (!StringUtils.isStringToNUll(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray bannerArray = JsonUtils.backJSONArrayValue(jsonObject, "bannerArticleList");
                    // Only the first banner becomes a row, shown with viewType 13.
                    if (bannerArray.length() > 0) {
                        HomeDataInfo bannerData = (HomeDataInfo) FastJsonUtils.jsonToBean(bannerArray.get(0).toString(), HomeDataInfo.class);
                        bannerData.setViewType(13);
                        listData.add(bannerData);
                    }
                    JSONArray newsList = JsonUtils.backJSONArrayValue(jsonObject, "articleList");
                    for (int i = 0; i < newsList.length(); i++) {
                        HomeDataInfo data1 = (HomeDataInfo) FastJsonUtils.jsonToBean(newsList.getString(i), HomeDataInfo.class);
                        // The row type is the template type plus one, e.g. templateType 2 is shown
                        // with viewType 3.
                        data1.setViewType(data1.getTemplateType() + 1);
                        listData.add(data1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty load-more page changes nothing, while a refresh always updates the list and
            // shows the placeholder when empty. Only a non-empty refresh from the network is
            // cached, so the cache holds the latest first page.
            if (isRefresh || 0 != ListUtils.backArrayListSize(listData)) {
                if (isDate && isRefresh && 0 < ListUtils.backArrayListSize(listData)) {
                    saveUserApiData(getFragmentContext(), url, data);
                }
                initRectcleShowData(listData, isDate);
            }
        }
    }

    @Override
    public void doAfterRequestSuccess(String url, String data) {
        super.doAfterRequestSuccess(url, data);
        if (AllRequestAppliction.INDEXARTICLE.equals(url) && !isRefresh) page++;
        showData(url, data, true);
    }

    @Override
    public void readFileDataEnd(String url, String data) {
        super.readFileDataEnd(url, data);
        // The key comes back with saveType attached; removing it lets showData match INDEXARTICLE.
        showData(url.replace(saveType, ""), data, false);
        // The host is notified after the cached page has been shown, with fragmentIndex and
        // saveType.
        getOnAfterReadCache().OnAfterReadCache(fragmentIndex, saveType);
    }

    @Override
    public void startReadCache() {
        // Runs only while the base class has not marked the cache read finished; isRefresh makes
        // the cached page replace the list.
        if (!isReadFinish) {
            isRefresh = true;
            readUserApiData(getFragmentContext(), AllRequestAppliction.INDEXARTICLE);
        }
    }
}
