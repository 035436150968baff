/*
 * Shows a fixed page: a banner row followed by one row that holds a set of entry tiles, each
 * naming an activity to open. initView turns off the pull-to-refresh header and footer on the
 * layout set up by initRefreshView, sets a vertical list, and builds the rows in initDataView. A
 * tap on a child view of the tile row looks the tile up in dataList and opens its activity. The
 * refresh and load hooks all end in sendRequest, and onCreateView builds the view only once,
 * caching it in rootView.
 */
package com.dalmevel.wizpb.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.BranchFortressDataInfo;
import com.dalmevel.wizpb.bean.BranchFortressItemInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.config.NetworkConfig;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BranchFortressFragment extends BaseFragment {
    private MainRecycleAdapter homeDataAdapter;
    /**
     * Top-level rows given to the adapter; initDataView appends to this list without clearing it.
     */
    private List<BranchFortressItemInfo> branchFortressItemInfoList = new ArrayList<>();
    /**
     * Tiles of the second row, also read by position in the click handler.
     */
    private List<BranchFortressDataInfo> dataList = new ArrayList<>();
    private int jumpData = 0;

    private String[] dataNames = new String[]{
            "通讯录",
            "荣誉室",
    };

    private int[] dataRes = new int[]{
            R.mipmap.branch_member,
            R.mipmap.honor,
            R.mipmap.party_brand,
            R.mipmap.volunteer,
            R.mipmap.join_party,
            R.mipmap.readbook,
    };

    /**
     * Evaluated when the fragment is constructed, so getAllUiClassNameConfig() must already work
     * before any view exists.
     */
    private String[] jumpClassName = new String[]{
            getAllUiClassNameConfig().addressBookActivity,
            getAllUiClassNameConfig().honorRoomActivity,
            getAllUiClassNameConfig().partyBrandActivity,
            getAllUiClassNameConfig().volunteerActivity,
            getAllUiClassNameConfig().joinPartyActivity,
            getAllUiClassNameConfig().readBookActivity,
    };

    private void initDataView() {
        BranchFortressItemInfo firstDataInfo = new BranchFortressItemInfo();
        firstDataInfo.setErrorRes(R.mipmap.service_banner);
        firstDataInfo.setViewType(13);
        branchFortressItemInfoList.add(firstDataInfo);


        // Reads dataRes and jumpClassName by the same index, so both must be at least as long as
        // dataNames.
        for (int i = 0; i < dataNames.length; i++) {
            BranchFortressDataInfo branchFortressDataInfo = new BranchFortressDataInfo();
            branchFortressDataInfo.setActionName(dataNames[i]);
            branchFortressDataInfo.setBgRes(dataRes[i]);
            branchFortressDataInfo.setViewType(12);
            branchFortressDataInfo.setActivityName(jumpClassName[i]);
            // Only the tile at index 4 carries a URL, built from the HTML base in NetworkConfig,
            // then service/help?token=, then the current user's token.
            if (4 == i) {
                branchFortressDataInfo.setJumpurl(NetworkConfig.getHtml() + "service/help?token=" + getUserInfo().getToken());
            }
            dataList.add(branchFortressDataInfo);
        }
        BranchFortressItemInfo secDataInfo = new BranchFortressItemInfo();
        secDataInfo.setFortressDataInfoList(dataList);
        secDataInfo.setViewType(11);
        branchFortressItemInfoList.add(secDataInfo);

        // The first call creates and attaches the adapter and returns. Later calls pass the list
        // to setData with the current isRefresh flag.
        if (homeDataAdapter == null) {
            homeDataAdapter = new MainRecycleAdapter(getActivity(), branchFortressItemInfoList);
            listDataRecycleView.setAdapter(homeDataAdapter);
            return;
        }
        homeDataAdapter.setData(isRefresh, branchFortressItemInfoList);
    }


    private void initView() {
        initRefreshView();

        listDataPullrefreshlayout.setHasFooter(false);
        listDataPullrefreshlayout.setHasHeader(false);

        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));


        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int viewNum, int parentItemPosition) {
                BranchFortressDataInfo branchFortressDataInfo = dataList.get(parentItemPosition);
                String activityName = branchFortressDataInfo.getActivityName();
                // For the tile at position 4, the shared bundle gets jumpIntType 5 and the tile's
                // URL under jumpType before the jump.
                if (4 == parentItemPosition) {
                    bundle.putInt("jumpIntType", 5);
                    bundle.putString("jumpType", branchFortressDataInfo.getJumpurl());
                }

                toJumpActivity(getFragmentContext(), getClassInstanceByName(activityName));
            }
        });
        initDataView();
    }

    private void sendRequest() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Page position set by the parent page, or -1 if absent; getArguments() must be
            // non-null here.
            jumpData = getArguments().getInt("jumpIntType", -1);
            rootView = inflater.inflate(R.layout.have_recycleview_layout, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // Skipped while isRequest is set; otherwise marks the coming data as a refresh before
        // requesting.
        if (!isRequest) {
            isRefresh = true;
            sendRequest();
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        sendRequest();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        sendRequest();
    }
}
