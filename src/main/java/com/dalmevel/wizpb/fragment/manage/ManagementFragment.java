/*
 * Builds a two-grid management screen from fixed local tables, with no network data. Three
 * shortcut actions go in a 3-column grid and ten function tiles go in a 2-column grid. Each table
 * becomes a list of info objects with a view type, 15 for shortcuts and 16 for tiles, and is
 * handed to a MainRecycleAdapter. A shortcut tap opens one configured screen with the tapped
 * position, while a tile tap is routed by the tile's name to one of three screens.
 */
package com.dalmevel.wizpb.fragment.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.ManageDataInfo;
import com.dalmevel.wizpb.bean.ManageTopInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagementFragment extends BaseFragment {

    private BaseRecycleView managementTopActionRecycleview, managementHaveDataRecycleview;
    private MainRecycleAdapter mfTopAdapter, mfDataAdapter;

    /**
     * Parallel to actionRes: entry i of each forms one shortcut, so both arrays must stay the same
     * length.
     */
    private String[] actionNames = {"公告", "待办", "消息"};
    private int[] actionRes = {R.mipmap.app_notice_icon, R.mipmap.app_commission_icon, R.mipmap.app_message_icon};
    private List<ManageTopInfo> manageTopInfoList = new ArrayList<>();

    /**
     * Parallel to dataRes, with 10 entries each; only three of these names have a tap target.
     */
    private String[] dataNames = {"支部生活", "教育培训", "党费缴纳", "党员发展", "关系转接", "在线测试", "日程管理", "主题教育", "党建管理", "问卷调查"};
    /**
     * Five backgrounds reused in turn by tile index.
     */
    private int[] dataBgRes = {R.mipmap.left_ripple1, R.mipmap.left_ripple2, R.mipmap.left_ripple3, R.mipmap.left_ripple4, R.mipmap.left_ripple5};
    private int[] dataRes = {R.mipmap.branch_life, R.mipmap.educational_training, R.mipmap.dang_payment, R.mipmap.dang_develop,
            R.mipmap.dang_relation, R.mipmap.exam_online, R.mipmap.dang_schedule, R.mipmap.education_theme, R.mipmap.dang_building, R.mipmap.questionnaire_survey};
    private List<ManageDataInfo> dataInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Built once; later onCreateView calls return the same root, so initView and the list
            // filling run only once.
            rootView = inflater.inflate(R.layout.fragment_management_layout, container, false);
            initView();
        }
        return rootView;
    }

    private void initView() {
        managementTopActionRecycleview = (BaseRecycleView) rootView.findViewById(R.id.management_top_action_recycleview);
        managementHaveDataRecycleview = (BaseRecycleView) rootView.findViewById(R.id.management_have_data_recycleview);

        managementTopActionRecycleview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        managementHaveDataRecycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        managementTopActionRecycleview.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The shortcut index 0, 1 or 2 tells the target screen which action was chosen.
                bundle.putInt("jumpIntType",position);
                toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().manageTopActionClassName), bundle);
            }
        });
        managementHaveDataRecycleview.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The name is read from dataInfoList at the tapped position, the same list the
                // tile adapter was built from.
                String actionName = dataInfoList.get(position).getActionName();
                Bundle bundle;
                // Only "主题教育", "支部生活" and "教育培训" open a screen, each passing its own name as
                // jumpType; taps on the other seven tiles do nothing.
                if ("主题教育".equals(actionName)) {
                    bundle = new Bundle();
                    bundle.putString("jumpType", actionName);
                    toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().themeEducationClassName), bundle);
                } else if ("支部生活".equals(actionName)) {
                    bundle = new Bundle();
                    bundle.putString("jumpType", actionName);
                    toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().branchLifeClassName), bundle);
                } else if ("教育培训".equals(actionName)) {
                    bundle = new Bundle();
                    bundle.putString("jumpType", actionName);
                    toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().educationTrainingClassName), bundle);
                }
            }
        });
        initTopView();
        initDataView();
    }

    private void initTopView() {
        // Appends without clearing, which is only correct because this runs once per root view.
        for (int i = 0; i < actionNames.length; i++) {
            ManageTopInfo managementInfo = new ManageTopInfo();
            managementInfo.setActionName(actionNames[i]);
            managementInfo.setActionRes(actionRes[i]);
            // The unread count is just the row index, so the three shortcuts show 0, 1 and 2.
            managementInfo.setNoReadNum(i);
            managementInfo.setViewType(15);
            manageTopInfoList.add(managementInfo);
        }
        // The first call creates and attaches the adapter; otherwise the list goes to setData with
        // the inherited isRefresh flag.
        if (mfTopAdapter == null) {
            mfTopAdapter = new MainRecycleAdapter(getActivity(), manageTopInfoList);
            managementTopActionRecycleview.setAdapter(mfTopAdapter);
        } else {
            mfTopAdapter.setData(isRefresh, manageTopInfoList);
        }
    }

    private void initDataView() {
        for (int i = 0; i < dataNames.length; i++) {
            ManageDataInfo dataInfo = new ManageDataInfo();
            dataInfo.setActionName(dataNames[i]);
            dataInfo.setActionRes(dataRes[i]);
            // Backgrounds repeat every five tiles: tile 7 uses 7 % 5 = 2, the third background,
            // the same as tile 2.
            int bgIndex = i % 5;
            dataInfo.setBgRes(dataBgRes[bgIndex]);
            dataInfo.setViewType(16);
            dataInfoList.add(dataInfo);
        }
        if (mfDataAdapter == null) {
            mfDataAdapter = new MainRecycleAdapter(getActivity(), dataInfoList);
            managementHaveDataRecycleview.setAdapter(mfDataAdapter);
        } else {
            mfDataAdapter.setData(isRefresh, dataInfoList);
        }
    }
}
