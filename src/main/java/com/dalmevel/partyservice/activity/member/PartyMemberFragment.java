/*
 * Shows a paged list of party members for one tab of the owning activity. Before use, the owner
 * must set the organisation id and request sender; onRefre then gives the request method name.
 * sendRequest sends that method with partyOrgId, pageIndex and a limit of 10 through the owner.
 * The owner sends each response back to doAfterRequestSuccess, which turns it into MemberDataInfo
 * rows. Tapping a child view in a row opens a dialog that offers to dial the member's number.
 */
package com.dalmevel.partyservice.activity.member;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseFragment;

import com.dalmevel.partyservice.bean.MemberDataInfo;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.InfoDialogListener;
import com.syravel.toolboxlibrary.ListUtils;

import party.service.adapter.PartyItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *
 * @Description:   支部  支委 党委 党员列表fragment
 */
public class PartyMemberFragment extends BaseFragment {
    /**
     * Defaults to empty, so a fragment without a branch sends an empty partyOrgId.
     */
    private String partyOrgId = "";
    /**
     * Set by onRefre and used as the method name in every request.
     */
    private String requestName;
    private List<MemberDataInfo> memberList = new ArrayList<>();
    private PartyItemAdapter memberAdapter;

    @Override
    public void doAfterRequestSuccess(String method, String result) {
        super.doAfterRequestSuccess(method, result);
        try {
            // Accepts all four method names the owning activity may assign, so either tab's
            // fragment handles its own response.
            if (AllRequestAppliction.partyBatchMember.equals(method) || AllRequestAppliction.partyMember.equals(method)
                    || AllRequestAppliction.partyOrgId.equals(method) || AllRequestAppliction.partyMemberId.equals(method)) {
                List<MemberDataInfo> partyMembers = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(result);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MemberDataInfo dataInfo = (MemberDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), MemberDataInfo.class);
                        dataInfo.setErrorRes(PartyResourceIds.default_head);
                        dataInfo.setViewType(6);
                        partyMembers.add(dataInfo);
                    }
                }
                // A page is shown on refresh, or on load-more only if the last page was full.
                // Example: at page 1, load-more asks for page 2; if the reply is accepted,
                // pageIndex becomes 2.
                if (hasMore || isRefresh) {
                    if (!isRefresh) pageIndex++;
                    showMembers(partyMembers);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page numbers start at 1, and startRefreshData resets to 1.
     */
    private int pageIndex = 1;
    private String phoneNumber = "";
    private boolean hasMore = false;

    public String getPartyOrgId() {
        return partyOrgId;
    }

    public void setPartyOrgId(String partyOrgId) {
        this.partyOrgId = partyOrgId;
    }

    @Override
    public void onRefre(Object arg) {
        super.onRefre(arg);
        requestName = (String) arg;
        // If isRefresh is already true, this call only records requestName and sends nothing.
        if (!isRefresh) {
            isRefresh = true;
            sendRequest();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused when the fragment is shown again.
        if (rootView == null) {
            rootView = inflater.inflate(Layouts.have_recycleview_layout, container, false);
            initView();
        }
        return rootView;
    }

    private void initView() {
        initRefreshView();
        listDataPullrefreshlayout.setHasFooter(false);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int childViewId, int position) {
                phoneNumber = memberList.get(position).getMobile();
                showCallDialog();
            }
        });
        listDataPullrefreshlayout.setHasFooter(false);
        // Called with no rows so the adapter and a placeholder row exist before any response
        // arrives.
        showMembers(null);
    }

    private HintDialog callDialog;

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        pageIndex = 1;
        sendRequest();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Raised only for the outgoing request and lowered right after; doAfterRequestSuccess
        // raises it for good once the page is accepted.
        pageIndex++;
        sendRequest();
        pageIndex--;
    }

    private void showMembers(List<MemberDataInfo> memberList2) {
        if (isRefresh) {
            memberList.clear();
        }
        // A full page of 10 rows (the request limit) sets hasMore; 9 or fewer clears it and stops
        // further load-more pages from showing.
        hasMore = ListUtils.backArrayListSize(memberList2) > 9 ? true : false;
        if (ListUtils.backArrayListSize(memberList2) > 0) {
            memberList.addAll(memberList2);
        }
        // Leaves one blank row when there is nothing to show.
        if (memberList.size() == 0) {
            memberList.add(new MemberDataInfo());
        }
        if (memberAdapter == null) {
            memberAdapter = new PartyItemAdapter(getActivity(), memberList);
            listDataRecycleView.setAdapter(memberAdapter);
        } else {
            // Only the new rows go to setData; the refresh flag decides whether the adapter
            // replaces or appends.
            memberAdapter.setData(isRefresh, memberList2);
        }
    }


    private void showCallDialog() {
        // The dialog is built once; the body is set again on every show so it carries the number
        // that was just tapped.
        if (callDialog == null) {
            callDialog = new HintDialog.Builder().setTitle("提示").setLeftData("取消").setRightData("拨打").setOnClickDialog(new InfoDialogListener() {
                @Override
                public void onDialogItemClicked(int position) {

                }

                @Override
                public void onLeftButtonClicked() {

                }

                @Override
                public void onRightButtonClicked() {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            }).build(getActivity());
        }
        callDialog.show();
        callDialog.setBody("是否拨打电话:" + phoneNumber);
    }

    private void sendRequest() {
        // The limit of "10" is the page size that the more-than-9 check in showMembers treats as a
        // full page.
        getDataToFragment().sendReq(requestName, new MessageInfo("partyOrgId", getPartyOrgId()), new MessageInfo("pageIndex", pageIndex), new MessageInfo("limit", "10"));
    }
}
