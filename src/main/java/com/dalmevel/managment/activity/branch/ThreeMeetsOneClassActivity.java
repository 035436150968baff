/*
 * Lists meetings for the three-meetings page, adding ten entries built from fixed values on each
 * load. initBundleData reads the "jumpType" extra from the launching intent, and init sets the
 * title, header image and vertical list before calling loadData for the first ten entries. The
 * inherited load-more and refresh hooks also call loadData, refresh clearing dataList first.
 * bindAdapter creates the adapter on its first call and afterwards passes the list with isRefresh
 * to setData.
 */
package com.dalmevel.managment.activity.branch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res2.DrawableIds2;
import app.res2.LayoutIds;
import app.ui.adapter2.MultiTypeAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.managment.bean.ThreeMeetsOneClassDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.toolboxlibrary.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三会一课、教育培训列表
 */
public class ThreeMeetsOneClassActivity extends BaseActivity {
    private List<ThreeMeetsOneClassDataInfo> dataList = new ArrayList<>();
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
        setTitleContent("三会一课");
        setTitleRightImg(DrawableIds2.hint);
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

            }
        });
        loadData();

    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // loadData appends, so each load-more adds ten entries: after the first one the list holds
        // 20.
        loadData();
        stopLoadData();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Clearing before reloading leaves exactly ten entries after a refresh.
        dataList.clear();
        loadData();
        stopRefreshData();
    }


    /**
     * 加载列表数据
     */
    private void loadData() {
        for (int i = 0; i < 10; i++) {
            ThreeMeetsOneClassDataInfo dataInfo = new ThreeMeetsOneClassDataInfo();
            // Strings are built from i: for i = 3 the date is "0000-03", the day "03", the time
            // "1:00-1:03", and the week-day suffix is (3 + 1) % 7 = 4; for i = 6 that suffix wraps
            // to 0.
            dataInfo.setDate("0000-0" + i);
            dataInfo.setDay("0" + i);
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
        if (dataList.size() == 0) {
            dataList.add(new ThreeMeetsOneClassDataInfo());
        }
        // The first call creates and attaches the adapter; later calls pass the list and isRefresh
        // to setData.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(this, dataList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, dataList);
        }
    }

}
