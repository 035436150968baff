/*
 * Shows paged search results. It receives the first page's JSON, the keyword and the request name
 * through intent extras. initBundleData sets isRefresh so that feeding this JSON into
 * doAfterRequestSuccess during init fills the list. Pull-to-refresh restarts at page 1 and
 * load-more asks for the page after pageIndex. INDEXARTICLE responses become HomeDataInfo rows,
 * and tapping a row opens the class configured as newsDetailsClassName with the article's id and
 * jump URL.
 */
package com.dalmevel.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.resid.adapter.HomeDataAdapter;
import app.ui.base.BaseActivity;

import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllSearchDataActivity extends BaseActivity{
    /**
     * jumpValue holds the keyword; jumpType holds the raw first-page response JSON rather than a
     * type.
     */
    String jumpValue = "";
    String jumpType = "";
    String requestName = "";

    /**
     * The last page shown; it starts at 1 because the first page arrives with the intent.
     */
    private int pageIndex = 1;
    private List<HomeDataInfo> resultList = new ArrayList<HomeDataInfo>();
    private HomeDataAdapter adapter;
    Bundle jumpBundle;


    private void loadPage(){
        needLoadRequest(requestName,new MessageInfo("keyword",jumpValue),new MessageInfo("pageIndex",pageIndex));
    }

    /**
     * On refresh the list is emptied first. If nothing is left, one blank HomeDataInfo is added as
     * the only row. The first call wraps resultList in a new adapter; later calls pass only the
     * new page to setData.
     */
    private void showResults(List<HomeDataInfo> articleInfos){
        if(isRefresh){
            resultList.clear();
        }
        if(ListUtils.backArrayListSize(articleInfos)>0){
            resultList.addAll(articleInfos);
        }

        if(resultList.size()==0){
            resultList.add(new HomeDataInfo());
        }

        if(adapter==null){
            adapter = new HomeDataAdapter(this,resultList);
            listDataRecycleView.setAdapter(adapter);
        }else{
            adapter.setData(isRefresh,articleInfos);
        }
    }

    @Override
    protected int getContentViewId() {
        return LayoutIds.activiy_comment_list_layout;
    }

    @Override
    protected void init() {
        setTitleContent("搜索列表");
        initRefreshView();
        // The shared layout has a comment input that this screen does not use.
        findViewById(ViewIds.new_opinion_layout).setVisibility(View.GONE);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // One Bundle is reused for every tap; both keys are overwritten each time, and
                // AllNewsDetailsActivity reads these same key names.
                HomeDataInfo articleInfo = resultList.get(position);
                if(null==jumpBundle){
                    jumpBundle = new Bundle();
                }
                jumpBundle.putString("jumpType",articleInfo.getId());
                jumpBundle.putString("AllStringJumpVaule",articleInfo.getJumpUrl());
                startbaseActivity(getClassToJump(getAllUiClassNameConfig().newsDetailsClassName),jumpBundle);
            }
        });
        // the first page of results was already loaded by the search screen
        doAfterRequestSuccess(requestName,jumpType);
    }

    @Override
    protected void initBundleData() {
        // Set so the handoff JSON run in init replaces the list and does not advance pageIndex.
        isRefresh = true;
        Intent intent = getIntent();
        jumpType = IntentDataUtils.getStringData(intent,"jumpType");
        jumpValue = IntentDataUtils.getStringData(intent,"AllStringJumpVaule");
        requestName = IntentDataUtils.getStringData(intent,"jumpIntType");

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested but pageIndex is restored at once; the success handler
        // commits it. Example: 1 asks for page 2 and becomes 2 only when the response arrives.
        pageIndex = pageIndex+1;
        loadPage();
        pageIndex = pageIndex-1;
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Refresh restarts at page 1, and the response replaces the list.
        pageIndex = 1;
        loadPage();
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String jsonData) {
        super.doAfterRequestSuccess(requestName, jsonData);

        if(AllRequestAppliction.INDEXARTICLE.equals(requestName)){
            // Only load-more responses advance the page counter.
            if(!isRefresh)pageIndex = pageIndex+1;
            List<HomeDataInfo> allDatas = new ArrayList<HomeDataInfo>();
            if(!StringUtils.isStringToNUll(jsonData)){
                try{
                    JSONObject jsonObject = new JSONObject(jsonData);

                    JSONArray bannerArry = JsonUtils.backJSONArrayValue(jsonObject,"bannerArticleList");
                    // Only the element at index 0 of the banner list is used, as a view type 3 row
                    // placed before the articles.
                    for (int i = 0; i< bannerArry.length(); i++){
                        if(i==0){
                            HomeDataInfo articleInfo = (HomeDataInfo) FastJsonUtils.jsonToBean(bannerArry.get(i).toString(),HomeDataInfo.class);
                            articleInfo.setViewType(3);
                            allDatas.add(articleInfo);
                        }
                    }

                    JSONArray newsArry = JsonUtils.backJSONArrayValue(jsonObject,"articleList");
                    for (int i = 0; i < newsArry.length(); i++) {
                        HomeDataInfo articleInfo = (HomeDataInfo) FastJsonUtils.jsonToBean(newsArry.getString(i),HomeDataInfo.class);
                        // The row type is offset by the template type, e.g. templateType 2 gives
                        // view type 6.
                        articleInfo.setViewType(4+articleInfo.getTemplateType());
                        allDatas.add(articleInfo);
                    }

                }catch (JSONException e) {
                    // A JSONException stops parsing; any rows built before it are still passed to
                    // showResults.
                    e.printStackTrace();
                }
            }
            showResults(allDatas);
        }
    }
}
