/*
 * Lists education and training entries, adding ten entries built from fixed values on each load.
 * initBundleData reads the "jumpType" extra, and init sets the title, header image and vertical
 * list, then loads the first ten entries. The inherited load-more and refresh hooks also call
 * loadData, with refresh clearing dataList first. bindAdapter builds the adapter once and
 * afterwards hands the list and isRefresh to setData.
 */
package com.dalmevel.managment.activity.education;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res2.DrawableIds2;
import app.res2.LayoutIds;
import app.ui.adapter2.MultiTypeAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.managment.bean.EducationDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.toolboxlibrary.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三会一课、教育培训列表
 */
public class EducationActivity extends BaseActivity {
    private List<EducationDataInfo> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;

    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_notice_layout;
    }

    @Override
    protected void initBundleData() {
        IntentDataUtils.getStringData(getIntent(), "jumpType");
    }

    @Override
    protected void init() {
        setTitleContent("教育培训");
        setTitleRightImg(DrawableIds2.hint);
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

            }
        });
        // The first ten entries load here, since no other step in init fills the list.
        loadData();

    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Entries are appended, so each load-more grows the list by ten: 10, then 20, then 30.
        loadData();
        stopLoadData();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Without this clear, a refresh would append a second set of ten entries.
        dataList.clear();
        loadData();
        stopRefreshData();
    }


    /**
     * 加载列表数据
     */
    private void loadData() {
        for (int i = 0; i < 10; i++) {
            EducationDataInfo dataInfo = new EducationDataInfo();
            dataInfo.setDate("0000-0" + i);
            dataInfo.setDay("0" + i);
            // The week-day suffix is (i + 1) % 7, so i = 0 gives 1, i = 6 gives 0 and i = 9 gives
            // 3.
            dataInfo.setWeekDay("星期" + (i + 1) % 7);
            dataInfo.setMeetTitle("8月份党支部委员会召开全体党员大会");
            dataInfo.setTime("1:00-1:0" + i);
            dataInfo.setMeetAddress("第" + i + "会议室");
            dataInfo.setViewType(1);

            dataList.add(dataInfo);
        }
        bindAdapter();
    }

    /**
     * 绑定列表适配器
     */
    private void bindAdapter() {
        // An empty list gets one blank entry, so the adapter is never handed zero items.
        if (dataList.size() == 0) {
            dataList.add(new EducationDataInfo());
        }
        // The adapter is created only once; every later load goes through setData with isRefresh.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(this, dataList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, dataList);
        }
    }

}
