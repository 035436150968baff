/*
 * Builds the account page as one recycler list: a header item holding six shortcut icons, followed
 * by eleven menu rows grouped into cards of five. onCreateView runs initView only when no root
 * view is cached yet. initView sets the layout manager and the click handler, then
 * initRecycleShowData fills the shared list and attaches the adapter. A click on an
 * AccountActionDataInfo item opens the class name stored in it; for 我的党费 it also passes a bundle
 * with the fee page's address.
 */
package com.dalmevel.wizpb.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.NewMainRecycleAdapter;
import com.dalmevel.wizpb.bean.AccountActionDataInfo;
import com.dalmevel.wizpb.bean.AccountTopInfo;
import com.dalmevel.wizpb.bean.CommunDataInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.config.NetworkConfig;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAccountFragment extends BaseFragment {
    /**
     * The header item sits at index 0 and the rows follow it, so the click position maps straight
     * onto this list. Row i of the arrays ends up at position i + 1.
     */
    private List<BaseInfo> accountActionDataInfoList = new ArrayList<>();
    private BaseRecycleView mainAccountRecycleView;

    //6种图标
    private int[] menuImgRes = {
            R.mipmap.user_head_menu1,
            R.mipmap.user_head_menu2,
            R.mipmap.user_head_menu3,
            R.mipmap.user_head_menu4,
            R.mipmap.user_head_menu5,
            R.mipmap.user_head_menu6
    };
    private String[] menuNames = {
            "通知管理", "审核发布", "基础工作统计", "党务数据统计", "学习教育统计", "党务工作统计"
    };

    //11种图标
    private int[] showLeftImgRes = {
            R.mipmap.user_content_menu1,
            R.mipmap.user_content_menu2,
            R.mipmap.user_content_menu3,
            R.mipmap.user_content_menu4,
            R.mipmap.user_content_menu5,
            R.mipmap.user_content_menu6,
            R.mipmap.user_content_menu7,
            R.mipmap.user_content_menu8,
            R.mipmap.user_content_menu9,
            R.mipmap.user_content_menu10,
            R.mipmap.user_content_menu11};
    private String[] showLeftStr = {
            "我的日程",
            "我的收藏",
            "我的党费",
            "积分管理",
            "活动轨迹",
            "我的征文",
            "我的学习",
            "我的测试",
            "工作总结",
            "草稿箱",
            "设置"};
    /**
     * Read from getAllUiClassNameConfig() when the fragment is constructed; entry i is the screen
     * that row i opens.
     */
    private String[] jumpActivityList = {
            getAllUiClassNameConfig().partyBranchActivity,
            getAllUiClassNameConfig().myCollectionActivity,
            getAllUiClassNameConfig().partyFeeActivity,
            getAllUiClassNameConfig().integralActivity,
            getAllUiClassNameConfig().myCollectionActivity,
            getAllUiClassNameConfig().essayActivity,
            getAllUiClassNameConfig().joinPartyDayActivity,
            getAllUiClassNameConfig().testActivity,
            getAllUiClassNameConfig().joinPartyDayActivity,
            getAllUiClassNameConfig().testActivity,
            getAllUiClassNameConfig().settingActivity
    };

    /**
     * 初始化适配器
     */
    private void initRecycleShowData() {
        //得到图标
        List<CommunDataInfo> accountTopList = new ArrayList<>();
        // Each header cell gets view type 11. The cells are wrapped in one AccountTopInfo of view
        // type 9, which is added before any row.
        for (int i = 0; i < menuImgRes.length; i++) {
            CommunDataInfo communDataInfo = new CommunDataInfo();
            communDataInfo.setViewType(11);
            communDataInfo.setActionRes(menuImgRes[i]);
            communDataInfo.setName(menuNames[i]);
            accountTopList.add(communDataInfo);
        }
        //处理头部图标
        AccountTopInfo topInfo = new AccountTopInfo();
        topInfo.setViewType(9);
        topInfo.setList(accountTopList);
        accountActionDataInfoList.add(topInfo);
        //追加内容数据
        for (int i = 0; i < showLeftImgRes.length; i++) {
            AccountActionDataInfo itemInfo = new AccountActionDataInfo();
            itemInfo.setViewType(10);
            itemInfo.setActionLeftRes(showLeftImgRes[i]);
            itemInfo.setActionName(showLeftStr[i]);
            itemInfo.setActivityName(jumpActivityList[i]);
            itemInfo.setShowCutLine(true);
            // i % 5 places a row within its card of five. Position 0 gets showTop and a
            // top-rounded background; position 4 gets a bottom-rounded background and no divider;
            // the rest get the plain background. For example, i = 5 gives 0 and opens the second
            // card, and i = 9 gives 4 and closes it.
            int temp = i % 5;
            //设置圆角
            if (i == showLeftImgRes.length - 1) {
                itemInfo.setShowCutLine(false);
                itemInfo.setShowBottom(true);
                if (temp == 0) {
                    itemInfo.setShowTop(true);
                    itemInfo.setShowBg(R.drawable.item_listview_round_bg);
                } else if (temp == 4) {
                    itemInfo.setShowBg(R.drawable.shape_bottom_round_white);
                } else {
                    itemInfo.setShowBg(R.drawable.item_listview_bg);
                }
            } else {
                if (temp == 0) {
                    itemInfo.setShowTop(true);
                    itemInfo.setShowBg(R.drawable.shape_top_round_white);
                } else if (temp == 4) {
                    itemInfo.setShowBg(R.drawable.shape_bottom_round_white);
                    itemInfo.setShowCutLine(false);
                } else {
                    itemInfo.setShowBg(R.drawable.item_listview_bg);
                }
            }
            accountActionDataInfoList.add(itemInfo);
        }
        // The adapter is created only after the header and all rows are in the list.
        NewMainRecycleAdapter adapter = new NewMainRecycleAdapter(getActivity(), accountActionDataInfoList);
        mainAccountRecycleView.setAdapter(adapter);
    }

    private void initView() {
        mainAccountRecycleView = rootView.findViewById(R.id.main_account_recycle_view);
        mainAccountRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainAccountRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The header (position 0) is no row; a row opens the screen its name resolves to,
                // 我的党费 with its page's address and type as AccountFragmnt gives them.
                if (accountActionDataInfoList.get(position) instanceof AccountActionDataInfo) {
                    // fee stays null for every other row, so toJumpActivity receives a null bundle
                    // for them.
                    Bundle fee = null;
                    if ("我的党费".equals(((AccountActionDataInfo) accountActionDataInfoList.get(position)).getActionName())) {
                        fee = new Bundle();
                        fee.putInt("jumpIntType", 7);
                        fee.putString("jumpType", NetworkConfig.getHtml() + "management/partycost/native?token=" + getUserInfo().getToken());
                    }
                    toJumpActivity(getClassInstanceByName(((AccountActionDataInfo) accountActionDataInfoList.get(position)).getActivityName()), fee);
                }
            }
        });
        initRecycleShowData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is cached, so inflating and initView run once; running initView again would
        // append a second copy of the header and rows.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_account_layout, container, false);
            initView();
        }
        return rootView;
    }
}
