/*
 * Shows the user's collected items as a paged list fetched with the MYCOLLECT request. Init and
 * refresh request a page through loadCollectPage. The reply arrives in doAfterRequestSuccess,
 * which parses it into collectList and passes that list to setupAdapter. Tapping a row opens a
 * screen resolved by getClassToJump, passing the row's id and jump URL in a Bundle.
 */
package com.dalmevel.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.integral.IntegralListAdapter;
import app.resources2.LayoutResources;
import app.ui.base.BaseActivity;

import com.dalmevel.user.bean.CollectDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 我的收藏
 */
public class UserCollectActivity extends BaseActivity {


    //列表数据适配器
    IntegralListAdapter adapter;

    //当前页码
    int pageIndex = 1;

    //收藏集合
    List<CollectDataInfo> collectList = new ArrayList<>();

    @Override
    protected void initBundleData() {
        // With isRefresh true, the first load started from init does not advance pageIndex when
        // its reply arrives.
        isRefresh = true;
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        collectList.clear();
        pageIndex = 1;
        loadCollectPage();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The page number is raised only for this request and restored at once.
        // doAfterRequestSuccess raises it again when the reply arrives, so a failed load-more
        // leaves it unchanged. Example: at page 1 the request asks for page 2, pageIndex goes back
        // to 1, and a successful reply sets it to 2.
        pageIndex++;
        loadCollectPage();
        pageIndex--;
    }

    /**
     * 加载用户收藏页面
     */
    private void loadCollectPage() {
        // Integer.valueOf captures pageIndex when the call is made, so the decrement that follows
        // in startLoadData does not change the page sent.
        needLoadRequest(AllRequestAppliction.MYCOLLECT, new MessageInfo("pageIndex", Integer.valueOf(pageIndex)));
    }

    @Override
    public void doAfterRequestSuccess(String requestId, String data) {
        super.doAfterRequestSuccess(requestId, data);
        if (AllRequestAppliction.MYCOLLECT.equals(requestId)) {
            if (!isRefresh) pageIndex++;
            try {
                // The reply body must be a top-level JSON array, and each element becomes a
                // CollectDataInfo with view type 1. If parsing fails partway, the rows parsed so
                // far are kept and the adapter is still updated.
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    CollectDataInfo collectDataInfo = (CollectDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), CollectDataInfo.class);
                    collectDataInfo.setViewType(1);
                    collectList.add(collectDataInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setupAdapter();
        }
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        // An empty result still gives the adapter one blank CollectDataInfo row.
        if (collectList.size() == 0) {
            collectList.add(new CollectDataInfo());
        }
        if (adapter == null) {
            adapter = new IntegralListAdapter(this, collectList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, collectList);
        }
    }

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_collect_layout;
    }

    @Override
    protected void init() {
        setTitleContent("收藏");
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                Class<?> clas = getClassToJump(getAllUiClassNameConfig().h);
                Bundle bundle = new Bundle();
                bundle.putString("jumpType", collectList.get(position).getId());
                bundle.putString("AllStringJumpVaule", collectList.get(position).getJumpUrl());
                startbaseActivity(clas, bundle);
            }
        });
        loadCollectPage();
    }
}
