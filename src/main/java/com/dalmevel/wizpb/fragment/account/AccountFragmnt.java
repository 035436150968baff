/*
 * Shows the signed-in user's profile and a short menu of three screens. onCreateView calls
 * initView only when no root view is cached yet. initView binds the views, routes header clicks to
 * doClick, builds the menu rows and fills the profile from getUserInfo(). onRefre sends a USERINFO
 * request, and doAfterRequestSuccess redraws the profile when that request's answer arrives. A tap
 * on the sex row, the info block or the avatar opens the user-info screen; a tap on a menu row
 * opens the class name stored in that row.
 */
package com.dalmevel.wizpb.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.AccountActionDataInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.CircleImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountFragmnt extends BaseFragment {

    private BaseRecycleView userActionRecycleview;
    private LinearLayout fragmnetHaveUserSexLayout;
    private ImageView userSexIv;
    private TextView userSexTv;
    private TextView userNameTv;
    private TextView userBranchTv;
    private TextView userPartyYearTv;
    private TextView userPartyTypeTv;
    private TextView userJoinPartyTimeTv;
    private List<AccountActionDataInfo> accountActionDataInfoList = new ArrayList<>();
    private LinearLayout fragmnetHaveUserInfoLayout;
    private ImageView userTopBgIv;
    private CircleImageView userHeadIv;

    /**
     * actionRes, actionName and jumpActivityList are parallel: index i of each makes up row i.
     * They must keep the same order, and the loop in initRecycleShowData runs over
     * actionRes.length, so the other two need at least as many entries.
     */
    private int[] actionRes = {
            R.mipmap.branch,
            R.mipmap.my_shoucang,
            R.mipmap.join_party_icon
    };
    private String[] actionName = {"我的党支部", "收藏", "入党纪念日"};
    /**
     * These class names are read from getAllUiClassNameConfig() when the fragment instance is
     * constructed, not when a row is clicked.
     */
    private String[] jumpActivityList = {
            getAllUiClassNameConfig().partyBranchActivity,
            getAllUiClassNameConfig().collectionActivity,
            getAllUiClassNameConfig().joinPartyDayActivity
    };

    /**
     * 请求用户信息
     */
    private void getUserOtheInfo() {
        // The answer comes back through doAfterRequestSuccess under the same USERINFO name.
        getDataToFragment().sendReq(AllRequestAppliction.USERINFO);
    }

    /**
     * 初始化适配器
     */
    private void initRecycleShowData() {
        // Every row gets view type 7 and a divider. Row 0 takes a top-rounded background, the last
        // row a bottom-rounded one with no divider, and the rows between take the plain
        // background. With three entries: row 0 is top, row 1 is plain and row 2 is bottom.
        for (int i = 0; i < actionRes.length; i++) {
            AccountActionDataInfo itemInfo = new AccountActionDataInfo();
            itemInfo.setViewType(7);
            itemInfo.setActionLeftRes(actionRes[i]);
            itemInfo.setActionName(actionName[i]);
            itemInfo.setActivityName(jumpActivityList[i]);
            itemInfo.setShowCutLine(true);
            if (i == 0) {
                itemInfo.setShowBg(R.drawable.shape_top_round_white);
            } else if (i == actionRes.length - 1) {
                itemInfo.setShowBg(R.drawable.shape_bottom_round_white);
                itemInfo.setShowCutLine(false);
            } else {
                itemInfo.setShowBg(R.drawable.item_listview_bg);
            }
            // Rows are appended to the field list, and jumpToActivity indexes that list by click
            // position, so list order is click order. Running this again would append duplicate
            // rows; it runs only inside initView, which runs once per cached root view.
            accountActionDataInfoList.add(itemInfo);
        }
        MainRecycleAdapter adapter = new MainRecycleAdapter(getActivity(), accountActionDataInfoList);
        userActionRecycleview.setAdapter(adapter);
    }

    /**
     * 初始化显示用户信息
     */

    private void initShowUserInfo() {
        int defaultHeadRes = 0;
        // The value is prefixed with "" so that sex is a String for the checks below. Only "女" and
        // "男" pick a default head and a sex icon; any other value leaves defaultHeadRes at 0 and
        // leaves the icon as it was.
        String sex = "" + getUserInfo().getValue("sex");
        userSexTv.setText(StringUtils.backDefaultStr(sex, ""));
        if ("女".equals(sex)) {
            defaultHeadRes = R.mipmap.gril_head;
            userSexIv.setImageResource(R.mipmap.girle);
        } else if ("男".equals(sex)) {
            defaultHeadRes = R.mipmap.boy_head;
            userSexIv.setImageResource(R.mipmap.boy);
        }
        //显示真实名字
        String realName = StringUtils.backDefaultStr(getUserInfo().getValue("realName"), "");
        userNameTv.setText(":" + realName);
        String partyOrgName = StringUtils.backDefaultStr(getUserInfo().getValue("partyOrgName"), "暂无");
        userBranchTv.setText(":" + partyOrgName);
        // partyMemberFlag "1" marks a party member. With no position, the type text is just the
        // political status. With position X and status 党员 it is "X(党员)". With any other status,
        // position and status are joined with nothing between them.
        String partyMemberFlag = getUserInfo().getValue("partyMemberFlag");
        String roleType = StringUtils.backInput(getUserInfo().getValue("politicalStatus"));
        if ("1".equals(partyMemberFlag)) {
            String userPartyType = "";
            String teamPosition = StringUtils.backInput(getUserInfo().getValue("position"));
            if (StringUtils.isStringToNUll(teamPosition)) {
                //为空
                userPartyType = userPartyType + roleType;
            } else {
                //不为空
                if ("党员".equals(roleType)) {
                    userPartyType = userPartyType + teamPosition;
                    userPartyType = userPartyType + "(" + roleType + ")";
                } else {
                    userPartyType = userPartyType + teamPosition;
                    userPartyType = userPartyType + roleType;
                }
            }
            userPartyTypeTv.setText(":" + userPartyType);
            //显示党龄
            String partyAge = StringUtils.checkZero(StringUtils.backInput(getUserInfo().getValue("partyAge")));
            userPartyYearTv.setText(":" + partyAge + "年党龄");
            //显示入党日期
            String joinPartyOrgDate = getUserInfo().getValue("joinPartyOrgDate");
            userJoinPartyTimeTv.setText(":" + joinPartyOrgDate + "入党");
        } else {
            //非党员不显示入党时间和党龄
            userPartyTypeTv.setText(":" + roleType);
            userPartyYearTv.setText(":暂无");
            userJoinPartyTimeTv.setText(":暂无");
        }
        //显示用户头像
        String userAvatar = "" + getUserInfo().getValue("avatar");
        if (!StringUtils.isStringToNUll(userAvatar)) {
            ImageViewUtils.getInstance().showUrlAsBitmap(getActivity(), getUserInfo().getValue("avatar"), userHeadIv, defaultHeadRes);
        } else {
            userHeadIv.setImageResource(defaultHeadRes);
        }
    }

    private void initView() {
        userTopBgIv = rootView.findViewById(R.id.user_top_bg_iv);
        fragmnetHaveUserSexLayout = rootView.findViewById(R.id.fragmnet_have_user_sex_layout);
        fragmnetHaveUserInfoLayout = rootView.findViewById(R.id.fragmnet_have_user_info_layout);
        userHeadIv = rootView.findViewById(R.id.user_head_iv);
        userSexIv = rootView.findViewById(R.id.user_sex_iv);
        userSexTv = rootView.findViewById(R.id.user_sex_tv);
        userNameTv = rootView.findViewById(R.id.user_name_tv);
        userBranchTv = rootView.findViewById(R.id.user_branch_tv);
        userPartyYearTv = rootView.findViewById(R.id.user_party_year_tv);
        userPartyTypeTv = rootView.findViewById(R.id.user_party_type_tv);
        userJoinPartyTimeTv = rootView.findViewById(R.id.user_join_party_time_tv);
        userActionRecycleview = rootView.findViewById(R.id.user_action_recycleview);
        //设置透明度
        userTopBgIv.setAlpha((float) 1);
        // Each of these three views reports to this fragment, and doClick then tells them apart by
        // reference comparison.
        fragmnetHaveUserSexLayout.setOnClickListener(this);
        fragmnetHaveUserInfoLayout.setOnClickListener(this);
        userHeadIv.setOnClickListener(this);
        userActionRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        userActionRecycleview.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                jumpToActivity(position);
            }
        });
        // Both calls need the view fields bound above. The profile first shows the user info
        // already held; fresher data only appears after onRefre's request succeeds.
        initRecycleShowData();
        initShowUserInfo();
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String result) {
        super.doAfterRequestSuccess(requestName, result);
        // Only a USERINFO answer redraws the profile; every other request name is left to the
        // superclass.
        if (AllRequestAppliction.USERINFO.equals(requestName)) {
            initShowUserInfo();
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // All three header views open the same user-info screen.
        if (v == fragmnetHaveUserSexLayout || v == fragmnetHaveUserInfoLayout || v == userHeadIv) {
            toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().userInfoActivity));
        }
    }


    /**
     * position indexes accountActionDataInfoList directly, because this list has no header item.
     * For two action names a new Bundle is made, holding jumpIntType and a page URL built from
     * NetworkConfig.getHtml(), a path and the user's token. For any other row, the inherited
     * bundle field is passed as it currently stands.
     */
    public void jumpToActivity(int position) {
        AccountActionDataInfo info = accountActionDataInfoList.get(position);
        if ("我的党费缴纳".equals(info.getActionName())) {
            bundle = new Bundle();
            bundle.putInt("jumpIntType", 7);
            bundle.putString("jumpType", NetworkConfig.getHtml()
                    + "management/partycost/native?token=" + getUserInfo().getToken());
        } else if ("学霸榜".equals(info.getActionName())) {
            bundle = new Bundle();
            bundle.putInt("jumpIntType", 6);
            bundle.putString("jumpType", NetworkConfig.getHtml()
                    + "service/goodstudyrank/native?token=" + getUserInfo().getToken());
        }
        toJumpActivity(getClassInstanceByName(accountActionDataInfoList.get(position).getActivityName()), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives the view's recreation, so inflating and initView run only the first
        // time. Later calls return the same view with its listeners and rows already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_account_layout, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onRefre(Object obj) {
        super.onRefre(obj);
        // The superclass handles the refresh first, then user info is requested again.
        getUserOtheInfo();
    }
}
