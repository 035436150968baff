/*
 * Runs a search screen: it shows the user's past keywords, sends an article search, and passes the
 * result on to AllSearchDataActivity. Past keywords are kept as one comma-joined string in the
 * user store, under the key held in searchFlag; initBundleData builds that key from the stored
 * "auid" plus the "jumpType" extra, so each user and entry type has its own history. init binds
 * the views and draws the history. Then either the keyboard's search action or a tap on a history
 * row sets keyword and sends INDEXARTICLE for page 1. The success callback forwards the raw
 * response, the keyword and the request name.
 */
package com.dalmevel.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.resid.adapter.HomeDataAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.home.bean.HistoryDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AllListSearchActivity extends BaseActivity {
    /**
     * Storage key for the history string; stays "home" until initBundleData replaces it.
     */
    private String searchFlag = "home";

    private ImageView backImage;
    private EditText searchInput;
    private TextView cancelText;
    private ImageView deleteImage;
    private BaseRecycleView historyRecyclerView;
    /**
     * Last term searched; doAfterRequestSuccess forwards it, so each search path sets it before
     * sending the request.
     */
    private String keyword = "";
    /**
     * Cached copy of the stored history, newest first because saveAndSearch prepends, e.g.
     * "kotlin,java".
     */
    private String historyText = "";
    private HomeDataAdapter adapter;
    private String jumpType = "";


    private List<HistoryDataInfo> historyList = new ArrayList<>();

    /**
     * Rebuilds historyList from the store: "kotlin,java" gives two rows of view type 1, while an
     * empty or null string gives one HistoryDataInfo with nothing set, so the list still holds a
     * single row.
     */
    private void showHistoryData(){
        historyText = getMyUserInfo().getDataMsgInfo(searchFlag);
        historyList.clear();
        if(!StringUtils.isStringToNUll(historyText)){
            String [] historys = historyText.split(",");
            for(String s:historys){
                HistoryDataInfo historyDataInfo = new HistoryDataInfo();
                historyDataInfo.setHistoryData(s);
                historyDataInfo.setViewType(1);
                historyList.add(historyDataInfo);
            }

        }else{
            HistoryDataInfo historyDataInfo = new HistoryDataInfo();
            historyList.add(historyDataInfo);
        }
        // The adapter is created only once over historyList; later reloads hand the rebuilt list
        // over through setData(true, ...).
        if(adapter==null){
            adapter = new HomeDataAdapter(CTX,historyList);
            historyRecyclerView.setAdapter(adapter);
        }else{
            adapter.setData(true,historyList);
        }

    }

    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_seach_layout;
    }

    @Override
    protected void init() {
        backImage = (ImageView)findViewById(ViewIds.seach_back_iv);
        searchInput = (EditText)findViewById(ViewIds.seach_type_et);
        cancelText = (TextView)findViewById(ViewIds.seach_cancle_tv);
        deleteImage = (ImageView)findViewById(ViewIds.seach_delete_iv);
        historyRecyclerView = (BaseRecycleView) findViewById(ViewIds.seach_listdata_baserecycleview);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        showHistoryData();

        backImage.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String value = searchInput.getEditableText().toString();
                    saveAndSearch(value);
                    return true;
                } else {
                    return false;
                }
            }
        });

        historyRecyclerView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                HistoryDataInfo historyDataInfo = historyList.get(position);
                String historyValue = historyDataInfo.getHistoryData();
                keyword = historyValue;
                searchArticles(historyValue);
            }
        });
    }

    private void saveAndSearch(String value){
        keyword = value;

        // Duplicate check by exact match against each stored entry, so "java" and " java" count as
        // different. With history "a,b" and keyword "c", the new history is "c,a,b". A blank
        // keyword is not recorded, because of the trim test, but it is still searched.
        String []historys = historyText.split(",");

        // only record a keyword that is not blank and not in the history yet
        boolean isAdd = true;
        for(String s:historys){
            isAdd = isAdd && !keyword.equals(s);
        }
        if(isAdd && keyword.trim().length() > 0){
            historyText = keyword+","+historyText;
            getMyUserInfo().recordDataMsgInfo(searchFlag,historyText);
        }
        searchArticles(keyword);
    }


    private void searchArticles(String value){
        // The search always requests page 1; later pages are fetched by AllSearchDataActivity.
        needLoadRequest(AllRequestAppliction.INDEXARTICLE,new MessageInfo("keyword",value),new MessageInfo("pageIndex",1));
    }

    @Override
    protected void initBundleData() {
        jumpType = IntentDataUtils.getStringData(getIntent(),"jumpType");
        // Example: auid "42" with jumpType "news" gives the key "42news".
        searchFlag = getMyUserInfo().getDataMsgInfo("auid")+jumpType;
        LogUtil.showLog("initBundleData","searchFlag:"+searchFlag);
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        if(view==backImage||view==cancelText){
            finish();
        }else if(view==deleteImage){
            // Writing an empty string clears the history; the reload then shows the single
            // placeholder row.
            getMyUserInfo().recordDataMsgInfo(searchFlag,"");
            showHistoryData();
        }
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String jsonData) {
        super.doAfterRequestSuccess(requestName, jsonData);
        // "jumpType" carries the response JSON, "AllStringJumpVaule" the keyword and "jumpIntType"
        // the request name. AllSearchDataActivity reads these same keys.
        Bundle bundle = new Bundle();
        bundle.putString("jumpType",jsonData);
        bundle.putString("AllStringJumpVaule",keyword);
        bundle.putString("jumpIntType",requestName);
        startbaseActivity(AllSearchDataActivity.class,bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 4096 reloads the history from the store.
        if(4096==requestCode){
            showHistoryData();
        }
    }
}
