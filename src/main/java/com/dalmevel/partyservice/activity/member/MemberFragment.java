/*
 * Shows a member list whose entries offer a phone call, confirmed through a reusable hint dialog
 * that opens the dialer. onRefre sets the request target from a String and triggers a refresh.
 * Each request sends partyOrgId, a page index and a limit of 10. Responses from four member
 * endpoints are a bare JSON array, parsed into view type 6 rows with a default head image and
 * merged through initToShowData. Load-more results are shown only while the last page shown came
 * back full, which isAdd tracks.
 */
package com.dalmevel.partyservice.activity.member;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.R;
import com.dalmevel.partyservice.adapter.ServiceAdapter;
import com.dalmevel.partyservice.bean.MemberDataInfo;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.InfoDialogListener;
import com.syravel.toolboxlibrary.ListUtils;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MemberFragment extends BaseFragment {

    private List<MemberDataInfo> collectDataInfoList = new ArrayList<>();
    private ServiceAdapter userAdapter;
    /**
     * Request target, set from the String passed to onRefre.
     */
    private String sendApplication;
    /**
     * Sent as "partyOrgId" on every request; it stays empty unless setPartyOrgId is called first.
     */
    private String partyOrgId = "";
    private HintDialog hintDialog;
    private int page = 1;
    /**
     * Number for the call dialog, set on each child-view click and read when the dial button is
     * pressed.
     */
    private String phone = "";
    /**
     * True when the last page shown held more than 9 entries, a full page at limit 10, so another
     * page may follow.
     */
    private boolean isAdd = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.have_recycleview_layout, container, false);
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
            public void onItemChildrenViewClickListener(int viewId, int position) {
                // A child-view click in any row takes that row's mobile number for the dialog.
                phone = collectDataInfoList.get(position).getMobile();
                showCallDialog();
            }
        });

        listDataPullrefreshlayout.setHasFooter(false);
        // Null input leaves one blank entry and creates the adapter before any request.
        initToShowData(null);
    }


    /**
     * 显示数据
     *
     * @param memberInfoList
     */
    private void initToShowData(List<MemberDataInfo> memberInfoList) {
        if (isRefresh) {
            collectDataInfoList.clear();
        }
        // Computed from this page alone, so null gives false. Example: 10 entries set it true, and
        // a later page of 4 sets it false.
        isAdd = ListUtils.backArrayListSize(memberInfoList) > 9;
        if (ListUtils.backArrayListSize(memberInfoList) > 0) {
            collectDataInfoList.addAll(memberInfoList);
        }
        if (collectDataInfoList.size() == 0) {
            collectDataInfoList.add(new MemberDataInfo());
        }
        if (null == userAdapter) {
            userAdapter = new ServiceAdapter(getActivity(), collectDataInfoList);
            listDataRecycleView.setAdapter(userAdapter);
        } else {
            userAdapter.setData(isRefresh, memberInfoList);
        }
    }


    /**
     * 下拉刷新
     */
    @Override
    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        sendRequest();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is sent and page is restored; doAfterRequestSuccess advances it only when
        // that page is shown.
        page++;
        sendRequest();
        page--;
    }

    /**
     * 拨打电话
     */
    private void showCallDialog() {
        // The dialog is built once and kept. Its dial handler reads the phone field at click time,
        // so a reused dialog dials the latest number.
        if (null == hintDialog) {
            hintDialog = new HintDialog.Builder().setTitle("提示").setLeftData("取消").setRightData("拨打").setOnClickDialog(new InfoDialogListener(){
                @Override
                public void onRightButtonClicked() {
                    // ACTION_DIAL opens the dialer with the number filled in; the call is not
                    // placed without the user.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intentPhone);
                }

                @Override
                public void onDialogItemClicked(int position) {
                }

                @Override
                public void onLeftButtonClicked() {
                }
            }).build(getActivity());
        }
        hintDialog.show();
        // The body is set on each call, after show, so the dialog displays the current number.
        hintDialog.setBody("是否拨打电话:" + phone);
    }

    @Override
    public void doAfterRequestSuccess(String url, final String json) {
        super.doAfterRequestSuccess(url, json);
        try {
            if (AllRequestAppliction.partyBatchMember.equals(url) || AllRequestAppliction.partyMember.equals(url)
                    || AllRequestAppliction.partyOrgId.equals(url) || AllRequestAppliction.partyMemberId.equals(url)) {
                List<MemberDataInfo> memberInfoList = new ArrayList<>();
                // These endpoints return a top-level array. A body that is not an array throws,
                // which is only logged, leaving the list unchanged.
                JSONArray dataArray = new JSONArray(json);
                if (dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        MemberDataInfo memberInfo = (MemberDataInfo) FastJsonUtils.jsonToBean(dataArray.getString(i), MemberDataInfo.class);
                        memberInfo.setErrorRes(R.mipmap.default_head);
                        memberInfo.setViewType(6);
                        memberInfoList.add(memberInfo);
                    }
                }
                // A load-more response is shown only if the previous page was full; otherwise it
                // is dropped and page stays. Example: a refresh returns 10, a load-more returns 4
                // and is shown, and the next load-more response is dropped.
                if((isAdd || isRefresh)) {
                    if (!isRefresh) page++;
                    initToShowData(memberInfoList);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // The object is cast to String as the request target. The request goes out only when
        // isRefresh is false, and isRefresh is then set true.
        sendApplication = (String) object;
        if (!isRefresh) {
            isRefresh = true;
            sendRequest();
        }
    }

    public String getPartyOrgId() {
        return partyOrgId;
    }

    public void setPartyOrgId(String partyOrgId) {
        this.partyOrgId = partyOrgId;
    }

    private void sendRequest() {
        getDataToFragment().sendReq(sendApplication
                , new MessageInfo("partyOrgId", getPartyOrgId())
                , new MessageInfo("pageIndex", page)
                , new MessageInfo("limit", "10"));
    }
}
