/*
 * Shows a two-tab screen whose list is filled with ten locally built article rows. initBundleData
 * looks up the views, registers this activity as the click listener for both tabs and selects the
 * first tab. doClick routes tab taps to selectTab, which restyles the tabs and rebuilds the list
 * through loadData. init only sets the title from the intent.
 */
package com.dalmevel.managment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res2.ColorIds;
import app.res2.DrawableIds;
import app.res2.DrawableIds2;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.ui.adapter2.MultiTypeAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.managment.bean.ThemeEduDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.refreshview.layout.PullRefreshLayout;
import com.syravel.customviewlibrary.refreshview.view.FootView;
import com.syravel.customviewlibrary.refreshview.view.HeadView;
import com.syravel.toolboxlibrary.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

//主题教育
public class ThemeEducationActivity extends BaseActivity {
    private BaseRecycleView recyclerView;
    private MultiTypeAdapter adapter;
    private TextView tabTopOne,tabTopTwo;//切换两个tab页面数据
    private List<TextView> tabViews=new ArrayList<>();//切换2个tab
    private List<ThemeEduDataInfo> dataList=new ArrayList<>();

    /**
     * Clears and regenerates the same ten rows on every call, so switching tabs replaces the list
     * rather than appending to it. The first call creates the adapter and attaches it to
     * recyclerView, so recyclerView must be assigned before then; later calls pass true to
     * setData.
     */
    private void loadData(){
        dataList.clear();
        for (int i=0;i<10;i++){
            ThemeEduDataInfo info=new ThemeEduDataInfo();
            info.setCriticalImgUrl("https://pics7.baidu.com/feed/2fdda3cc7cd98d10074cbdcebb5cee0b7aec9019.jpeg?token=5b34deb43953b79e4674353f6e1cc4c8&s=14B35892E08A56E664B5BEA00300D0A5");
            info.setCriticalTitle("人民日报钟声：中国坚定反制的立场决不动摇");
            info.setCriticalFrom("人民日报社");
            info.setCriticalTime("2019-08-25");
            // Like counts come from the loop index, so the rows read 1 through 10.
            info.setCriticalLikeNum((i+1)+"");
            info.setErrorRes(DrawableIds2.default_head);
            info.setViewType(8);
            dataList.add(info);
        }
        if (dataList.size()==0){
            dataList.add(new ThemeEduDataInfo());
        }

        if (adapter==null){
            adapter=new MultiTypeAdapter(ThemeEducationActivity.this,dataList);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.setData(true,dataList);
        }
    }

    /**
     * Matches by reference against the registered tabs: the given view gets the red shape and
     * white text, and every other registered tab gets the gray shape and gray text. A view not
     * added to tabViews is never styled, though loadData still runs.
     */
    private void selectTab(TextView textView){
        for (int i=0;i<tabViews.size();i++){
            if (textView==tabViews.get(i)){
                textView.setBackgroundResource(DrawableIds.shape_fillet_red);
                textView.setTextColor(getResources().getColor(ColorIds.color_ffffff));
            }else {
                tabViews.get(i).setBackgroundResource(DrawableIds.shape_fillet_gray);
                tabViews.get(i).setTextColor(getResources().getColor(ColorIds.color_999999));
            }
        }
        loadData();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Reference checks against the two tab fields; clicks on any other view get only the
        // superclass handling above.
        if (view==tabTopOne){
            selectTab(tabTopOne);
        }else if (view==tabTopTwo){
            selectTab(tabTopTwo);
        }
    }

    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_theme_education_layout;
    }

    @Override
    protected void init() {
        // Title text comes from the intent's string extra keyed jumpType.
        setTitleContent(IntentDataUtils.getStringData(getIntent(),"jumpType"));
    }

    @Override
    protected void initBundleData() {
        tabTopOne=findViewById(ViewIds.top_action_tv1);
        tabTopTwo=findViewById(ViewIds.top_action_tv2);
        PullRefreshLayout pullRefreshLayout=findViewById(ViewIds.list_data_pullrefreshlayout);
        HeadView headView=findViewById(ViewIds.list_data_headView);
        FootView footView=findViewById(ViewIds.list_data_footView);

        //列表控件
        recyclerView=findViewById(ViewIds.list_data_recycleView);
        // recyclerView has to be set here, before selectTab below, because selectTab calls
        // loadData, which attaches the adapter to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Passing this requires the activity to be a View.OnClickListener.
        tabTopOne.setOnClickListener(this);
        tabTopTwo.setOnClickListener(this);
        tabViews.add(tabTopOne);
        tabViews.add(tabTopTwo);
        // Runs last because it styles both tabs and calls loadData, which needs tabViews and
        // recyclerView filled above.
        selectTab(tabTopOne);
    }
}
