/*
 * Screen for searching branch committee members. At startup it requests all branches and collects
 * their full names for a picker dialog. It fills the result list with four fixed sample members.
 * Tapping a child view in a member row stores that member's phone number and asks whether to call
 * it; the dialog's right button opens the dialer.
 */
package com.dalmevel.partyservice.activity.member;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseActivity;

import com.dalmevel.partyservice.bean.MemberDataInfo;
import com.xzkb.dialoglibrary.dialog.BaseDialog;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.xzkb.dialoglibrary.dialog.TimeDialog;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import party.service.adapter.PartyItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @Description: 通讯录页支委成员搜索
 */
public class PartyBranchSearchActivity extends BaseActivity {
    private TextView chooseBranchTv;
    private BaseRecycleView searchRecycleView;
    private Button searchButton;
    private List<MemberDataInfo> memberList = new ArrayList<>();
    private TimeDialog timeDialog;
    /**
     * Filled from the fullname field of each object in the allPartyBranch response, and set on the
     * picker every time it opens.
     */
    private List<String> branchNames = new ArrayList<>();
    private PartyItemAdapter searchAdapter;

    @Override
    protected int getContentViewId() {
        return Layouts.activity_branch_search_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {
        setTitleContent("支委成员搜索");
        chooseBranchTv = (TextView) findViewById(IdRes.choose_branch_tv);
        EditText inputSearch = (EditText) findViewById(IdRes.input_search_et);
        searchButton = (Button) findViewById(IdRes.search_data_bt);
        searchRecycleView = (BaseRecycleView) findViewById(IdRes.search_show_view);
        searchRecycleView.setLayoutManager(new LinearLayoutManager(this));
        searchRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int childViewId, int position) {
                // The number is kept in a field because onRightClicked runs later, after the
                // dialog is confirmed, and dials whatever number is stored here.
                phoneNumber = memberList.get(position).getMobile();
                new HintDialog.Builder().setTitle("提示").setBody("是否拨打电话:" + phoneNumber).setLeftData("取消").setRightData("拨打").setOnClickDialog(backInfoDialogListener(0)).build(PartyBranchSearchActivity.this).show();
            }
        });
        fillSampleMembers();
        chooseBranchTv.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        loadBranches();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v == chooseBranchTv) {
            showChooseDialog(0);
        }
    }

    /**
     * The returned listener receives the picked position and text from the picker dialog.
     */
    private BaseDialog.onChooseClick createChooseListener(final int i) {
        return new BaseDialog.onChooseClick() {

            @Override
            public void onChooseData(int positon, String ChooseData) {
                LogUtil.showLog("backOnChooseClick", "chooseData:" + ChooseData);
            }
        };
    }


    /**
     * Number of the last tapped member, read by onRightClicked.
     */
    private String phoneNumber;

    @Override
    public void onRightClicked(int identify) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    private void loadBranches() {
        needLoadRequest(AllRequestAppliction.allPartyBranch);
    }


    /**
     * Builds four identical rows that differ only in party age (1 to 4), using view type 6 and the
     * default head image as the error image, then shows them.
     */
    private void fillSampleMembers() {
        for (int i = 0; i < 4; i++) {
            MemberDataInfo dataInfo = new MemberDataInfo();
            dataInfo.setViewType(6);
            dataInfo.setHeadUrl("https://pics7.baidu.com/feed/2fdda3cc7cd98d10074cbdcebb5cee0b7aec9019.jpeg?token=5b34deb43953b79e4674353f6e1cc4c8&s=14B35892E08A56E664B5BEA00300D0A5");
            dataInfo.setErrorRes(PartyResourceIds.default_head);
            dataInfo.setPartyOrgName("第一支部");
            dataInfo.setPosition("党委书记");
            dataInfo.setPartyAge(i + 1);
            dataInfo.setName("张三");
            dataInfo.setMobile("12332112321");
            memberList.add(dataInfo);
        }
        showMemberList();
    }

    @Override
    public void doAfterRequestSuccess(String method, String result) {
        super.doAfterRequestSuccess(method, result);
        if (AllRequestAppliction.allPartyBranch.equals(method)) {
            try {
                // Each element must be a JSON object. The "" + prefix turns the value into text,
                // so a null value becomes the string "null".
                JSONArray branchArray = new JSONArray(result);
                if (branchArray.length() > 0) {
                    for (int i = 0; i < branchArray.length(); i++) {
                        JSONObject branchObject = branchArray.getJSONObject(i);
                        branchNames.add("" + JsonUtils.getValueFromJSONObject(branchObject, "fullname"));
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void showChooseDialog(final int ChooseId) {
        // The dialog is built once and reused, so ChooseId only matters on the first open.
        if (timeDialog == null) {
            timeDialog = new TimeDialog.Builder().setOnChooseClick(createChooseListener(ChooseId)).setTitleData("选择党支部").setLeftData("取消").setRightData("确定")
                    .build(CTX);
            ViewUtils.fillToshow(timeDialog);
        }
        timeDialog.show();
        // The list is set after show on every open, so names that arrived after the dialog was
        // built still appear.
        timeDialog.setDataList(branchNames);
    }

    private void showMemberList() {
        // An empty list gets one blank row so the adapter has something to display.
        if (memberList.size() == 0) {
            memberList.add(new MemberDataInfo());
        }

        if (searchAdapter == null) {
            searchAdapter = new PartyItemAdapter(this, memberList);
            searchRecycleView.setAdapter(searchAdapter);
        } else {
            // Gives the whole memberList to the adapter, together with the refresh flag.
            searchAdapter.setData(isRefresh, memberList);
        }
    }
}
