/*
 * Shows a two-tab list of branch members and lets the user dial a member's number. Rows are built
 * locally by loadBranchData, which appends four BranchDataInfo items to branchList and hands the
 * list to setupAdapter. Init, tab selection, pull-to-refresh and load-more all reach that path.
 * Tapping a child view in a row copies that row's number into phoneNum, and showCallDialog and
 * onRightClicked both read that field, so it must be set before the dialog opens. The call dialog
 * is built once and reused.
 */
package com.dalmevel.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.integral.IntegralListAdapter;
import app.resources2.ColorRes;
import app.resources2.DrawableResources;
import app.resources2.LayoutResources;
import app.resources2.ViewIds;
import app.ui.base.BaseActivity;

import com.dalmevel.user.bean.BranchDataInfo;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的党支部
 */
public class UserBranchActivity extends BaseActivity {


    //支部成员与党员标签
    private TextView branchTab, partyTab;

    //标签集合
    private List<TextView> tabViews = new ArrayList<>();


    //列表数据适配器
    private IntegralListAdapter adapter;

    //数据集合
    private List<BranchDataInfo> branchList = new ArrayList<>();

    @Override
    protected void initBundleData() {
    }


    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Clearing first makes a refresh replace the rows instead of appending four more to them.
        branchList.clear();
        loadBranchData();
        // The rows are built synchronously, so they are complete before this line and the refresh
        // indicator can be stopped right away.
        stopRefreshData();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Nothing is cleared here, so each load-more appends another four rows to the existing
        // list.
        loadBranchData();
        stopLoadData();
    }

    /**
     * 加载支部数据
     */
    private void loadBranchData() {
        // Each pass fills one row. For index i the seniority text shows i + 1 years, so indices 0
        // to 3 give 1 to 4, and the phone number ends in digit i. The rows differ only in those
        // two fields.
        for (int i = 0; i < 4; i++) {
            BranchDataInfo dataInfo = new BranchDataInfo();
            dataInfo.setViewType(2);
            dataInfo.setHeadUrl("https://pics7.baidu.com/feed/2fdda3cc7cd98d10074cbdcebb5cee0b7aec9019.jpeg?token=5b34deb43953b79e4674353f6e1cc4c8&s=14B35892E08A56E664B5BEA00300D0A5");
            dataInfo.setErrorRes(DrawableResources.default_head);
            dataInfo.setBranchType("第一支部");
            dataInfo.setMeberType("党委书记");
            dataInfo.setJoinYear("党龄" + (i + 1) + "年");
            dataInfo.setName("张三");
            dataInfo.setPhoneNum("1380000000" + i);
            branchList.add(dataInfo);
        }
        setupAdapter();
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        // An empty list gets one blank BranchDataInfo so the adapter always has a row to bind.
        if (branchList.size() == 0) {
            branchList.add(new BranchDataInfo());
        }
        // The adapter is created and attached only on the first call. Later calls hand it the
        // whole list together with the current isRefresh flag.
        if (adapter == null) {
            adapter = new IntegralListAdapter(this, branchList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, branchList);
        }
    }

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_user_branch_layout;
    }

    @Override
    protected void init() {
        setTitleContent("我的党支部");
        initRefreshView();
        branchTab = findViewById(ViewIds.branch_meber_tv);
        partyTab = findViewById(ViewIds.party_meber_tv);
        branchTab.setOnClickListener(this);
        partyTab.setOnClickListener(this);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The listener fires for child views inside a row. Position indexes branchList, so the
        // dialog shows the number from the tapped row.
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int childrenId, int position) {
                phoneNum = branchList.get(position).getPhoneNum();
                showCallDialog();
            }
        });
        // Tabs must be registered before selectTab runs, because it recolors only the views held
        // in tabViews. Calling it here also performs the first load and creates the adapter.
        tabViews.add(branchTab);
        tabViews.add(partyTab);
        selectTab(branchTab);
    }

    private void selectTab(TextView selectTab) {
        // The tabs are compared by reference. The selected tab gets the color_e32416 fill and
        // every other tab gets color_fe6b6a.
        for (int i = 0; i < tabViews.size(); i++) {
            if (selectTab == tabViews.get(i)) {
                ViewUtils.changeShapeSolidColor(selectTab, getResources().getColor(ColorRes.color_e32416));
            } else {
                ViewUtils.changeShapeSolidColor(tabViews.get(i), getResources().getColor(ColorRes.color_fe6b6a));
            }
        }

        // Setting isRefresh before clearing makes setupAdapter pass true to setData along with the
        // rebuilt four-row list. Both tabs load the same rows.
        isRefresh = true;
        branchList.clear();
        loadBranchData();
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Other clicks are left to the base class; only the two tabs trigger a reload.
        if (view == branchTab || view == partyTab) {
            selectTab((TextView) view);
        }
    }


    private HintDialog callDialog;
    //拨打电话
    String phoneNum = "";

    /**
     * 显示拨打电话
     */
    private void showCallDialog() {
        // The dialog is built on first use with identifier 0, which onRightClicked checks before
        // dialing.
        if (callDialog == null) {
            callDialog = new HintDialog.
                    Builder().setTitle("提示").setLeftData("取消").
                    setRightData("拨打").setOnClickDialog(backInfoDialogListener(0))

                    .build(this);

        }
        callDialog.show();
        // The body is set on every call because the cached dialog would otherwise keep the
        // previous row's number.
        callDialog.setBody("是否拨打电话:" + phoneNum);
    }


    @Override
    public void onRightClicked(int identify) {
        super.onRightClicked(identify);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        if (identify == 0) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
        }
    }
}
