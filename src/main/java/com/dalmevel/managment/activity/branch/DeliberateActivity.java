/*
 * Shows a democratic-appraisal list with four filter tabs, filled with groups built locally from
 * fixed values. init looks up the tabs, gives the list a vertical layout manager, registers the
 * tabs for clicks and selects the first one, which triggers the first load. selectTab recolours
 * the tabs, records selectedIndex, clears dataList and calls loadData. loadData appends groups,
 * and bindAdapter either creates the MultiTypeAdapter or hands the list to setData. The inherited
 * load-more and refresh hooks also go through loadData, with refresh clearing the list first.
 */
package com.dalmevel.managment.activity.branch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res2.ColorIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.ui.adapter2.MultiTypeAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.managment.bean.DeliberateDataInfo;
import com.dalmevel.managment.bean.HaveDeliberateDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 民主评议页面
 */
public class DeliberateActivity extends BaseActivity {

    private TextView allTv;
    private TextView branchAllTv;
    private TextView branchSecretaryAllTv;
    private TextView partyMemberTv;
    /**
     * Position in this list is the tab index used by selectTab and loadData: all is 0, branch 1,
     * branch secretary 2, party member 3.
     */
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * Stays -1 until a tab is chosen; at -1 loadData's loop runs zero times and adds no groups.
     */
    int selectedIndex = -1;
    private List<HaveDeliberateDataInfo> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;

    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_deliberate_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {
        setTitleContent("民主评议");
        setRightActionTv("历史评测");
        initRefreshView();
        allTv = findViewById(ViewIds.deliberate_all_tv);
        branchAllTv = findViewById(ViewIds.deliberate_branch_all_tv);
        branchSecretaryAllTv = findViewById(ViewIds.deliberate_branch_secretary_all_tv);
        partyMemberTv = findViewById(ViewIds.deliberate_party_member_tv);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int code, int position) {

            }
        });

        allTv.setOnClickListener(this);
        branchAllTv.setOnClickListener(this);
        branchSecretaryAllTv.setOnClickListener(this);
        partyMemberTv.setOnClickListener(this);
        // The order of these adds fixes each tab's index, so reordering them changes how many
        // groups each tab loads.
        tabViews.add(allTv);
        tabViews.add(branchAllTv);
        tabViews.add(branchSecretaryAllTv);
        tabViews.add(partyMemberTv);
        // Sets selectedIndex to 0, so the first load adds one group of five rows.
        selectTab(allTv);

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view == allTv) {
            selectTab(allTv);
        } else if (view == branchAllTv) {
            selectTab(branchAllTv);
        } else if (view == branchSecretaryAllTv) {
            selectTab(branchSecretaryAllTv);
        } else if (view == partyMemberTv) {
            selectTab(partyMemberTv);
        } else {
            return;
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // loadData appends without clearing, so each load-more adds another selectedIndex + 1
        // groups; on tab 1 the first load gives 2 groups and one load-more makes 4.
        loadData();
        stopLoadData();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Clearing first makes a refresh replace the list instead of appending to it.
        dataList.clear();
        loadData();
        stopRefreshData();
    }

    /**
     * Gives the chosen tab the darker colour and every other tab the lighter one, stores its
     * position in selectedIndex, then loads its groups in place of those listed. A view not in
     * tabViews leaves selectedIndex unchanged but still recolours all tabs.
     */
    private void selectTab(TextView textView) {
        for (int i = 0; i < tabViews.size(); i++) {
            if (textView == tabViews.get(i)) {
                selectedIndex = i;
                ViewUtils.changeShapeSolidColor(textView,getResources().getColor(ColorIds.color_e32416));
            }else {
                ViewUtils.changeShapeSolidColor(tabViews.get(i), getResources().getColor(ColorIds.color_fe6b6a));

            }
        }
        dataList.clear();
        // Marks the tab switch as a refresh, so bindAdapter passes true to setData.
        isRefresh = true;
        loadData();
    }


    /**
     * 加载列表数据
     */
    private void loadData() {
        // Adds selectedIndex + 1 groups of five rows each; for example, index 2 adds 3 groups and
        // 15 rows. Groups are appended to dataList, and only startRefreshData and selectTab clear
        // it beforehand.
        for (int i = 0; i < selectedIndex+1; i++) {

            HaveDeliberateDataInfo bigItemInfo = new HaveDeliberateDataInfo();
            // Groups use view type 2 and their rows 3, so the two kinds can be told apart in the
            // multi-type list.
            bigItemInfo.setViewType(2);
            bigItemInfo.setTime("2000");
            List<DeliberateDataInfo> list = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                DeliberateDataInfo smallItemInfo=new DeliberateDataInfo();
                smallItemInfo.setViewType(3);
                smallItemInfo.setDepartmentType("第s大");
                smallItemInfo.setDepartmentName("张三");
                // Only the fifth row (j == 4) gets showLineBg false; this check must follow the
                // loop bound of 5.
                if (j==4){
                    smallItemInfo.setShowLineBg(false);
                }else {
                    smallItemInfo.setShowLineBg(true);
                }
                list.add(smallItemInfo);
            }

            bigItemInfo.setList(list);
            dataList.add(bigItemInfo);


        }

        bindAdapter();
    }

    /**
     * 绑定列表适配器
     */
    private void bindAdapter() {
        // An empty list gets one blank group before binding, so the adapter is never given zero
        // items.
        if (dataList.size() == 0) {
            dataList.add(new HaveDeliberateDataInfo());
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
