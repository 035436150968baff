/*
 * Shows a fixed three-column grid of twelve menu tiles. Each tile is built from a name, an icon
 * and its index. onCreateView inflates the layout once and caches it in rootView. As a result,
 * initView binds the views, sets the grid layout and fills the adapter only on the first call, and
 * later calls return the same view tree.
 */
package com.dalmevel.wizpb.fragment.partylife;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmevel.wizpb.adapter.NewMainRecycleAdapter;
import com.dalmevel.wizpb.bean.PartyLifeInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PartyLifeFragment extends BaseFragment {

    private ImageView partyMessageIv;
    private TextView partyTitleTv;
    private TextView partySendTv;
    private ImageView partyLifeTopIv;
    private BaseRecycleView partyLifeRecycleView;
    private List<PartyLifeInfo> partyLifeInfoList;
    private NewMainRecycleAdapter menuAdapter;


    /**
     * Icon for each tile, read by the same index as showTvName. This array must hold at least as
     * many entries as there are names, or initShowListData throws.
     */
    private int[] showImgRes = new int[]{
            R.mipmap.menu1,
            R.mipmap.menu2,
            R.mipmap.menu3,
            R.mipmap.menu4,
            R.mipmap.menu5,
            R.mipmap.menu6,
            R.mipmap.menu7,
            R.mipmap.menu8,
            R.mipmap.menu9,
            R.mipmap.menu10,
            R.mipmap.menu11,
            R.mipmap.menu12
    };

    private String[] showTvName = new String[]{"党员大会", "支委会", "党小组会", "民主生活会", "支部党课", "主题党日", "组织生活会", "谈心谈话", "结队帮扶", "教育培训", "教育培训", "教育培训"};


    /**
     * Builds one item per name, all with view type 14. The tile index is stored as the message
     * number, so the twelve tiles get 0 through 11.
     */
    private void initShowListData() {
        partyLifeInfoList = new ArrayList<>();
        for (int i = 0; i < showTvName.length; i++) {
            PartyLifeInfo partyLifeInfo = new PartyLifeInfo();
            partyLifeInfo.setViewType(14);
            partyLifeInfo.setShowActionName(showTvName[i]);
            partyLifeInfo.setShowActionRes(showImgRes[i]);
            partyLifeInfo.setShowMsgNum(i);
            partyLifeInfoList.add(partyLifeInfo);
        }
        // The adapter is created only once. If it already exists, it keeps the list it was built
        // with rather than the new list made above.
        if (menuAdapter == null) {
            menuAdapter = new NewMainRecycleAdapter(getActivity(), partyLifeInfoList);
        }
        partyLifeRecycleView.setAdapter(menuAdapter);
    }


    private void initView() {
        partyMessageIv = (ImageView) rootView.findViewById(R.id.party_message_iv);
        partyTitleTv = (TextView) rootView.findViewById(R.id.party_title_tv);
        partySendTv = (TextView) rootView.findViewById(R.id.party_send_tv);
        partyLifeTopIv = (ImageView) rootView.findViewById(R.id.party_life_top_iv);
        partyLifeRecycleView = (BaseRecycleView) rootView.findViewById(R.id.party_life_recycle_view);

        // Three columns, so the twelve tiles form four rows.
        partyLifeRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        partyLifeRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {

            }
        });
        initShowListData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.new_fragment_comm_layout, container, false);
            initView();
        }
        return rootView;
    }
}
