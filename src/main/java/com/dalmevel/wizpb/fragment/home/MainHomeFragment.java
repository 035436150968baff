/*
 * Shows a home feed built in two stages. A category request fills homeTypeInfoList, then one
 * article request is sent per category in turn. Each article response is appended as a category
 * header followed by its articles. A refresh (startRefreshData or onRefre) resets showTypeIndex to
 * -1 and re-requests categories through sendRequest, and the paging hook startLoadData moves on to
 * the next category until none remain. showTypeIndex is the state shared between sending a request
 * and placing its header: the header shown is whichever category the index points to when the
 * response arrives.
 */
package com.dalmevel.wizpb.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.NewMainRecycleAdapter;
import com.dalmevel.wizpb.bean.HomeTypeInfo;
import com.dalmevel.wizpb.bean.MainHeadInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainHomeFragment extends BaseFragment {

    private ImageView homeTitleLeftIv, homeTitleRightIv;//头部图片
    private TextView homeTitleTv;//头部文字

    private NewMainRecycleAdapter newMainRecycleAdapter;
    /**
     * Categories from the last non-empty category response, each tagged with view type 6; the list
     * is cleared and refilled on every such response.
     */
    private List<HomeTypeInfo> homeTypeInfoList = new ArrayList<>();

    /**
     * Index into homeTypeInfoList of the category whose articles were last requested; -1 means
     * none yet, so the next startLoadData moves it to 0.
     */
    private int showTypeIndex = -1;//当前显示的新闻分类下标

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Loads one category per call. With 3 categories the index goes -1, 0, 1, 2, and the
        // fourth call finds 2 < 2 false and stops loading. An empty category list gives -1 < -1
        // false and stops at once.
        if (showTypeIndex < homeTypeInfoList.size() - 1) {//如果还有数据，继续加载
            showTypeIndex++;
            //获取首页新闻或消息
            getTypeNewsList(homeTypeInfoList.get(showTypeIndex).getId());
        } else {
            stopLoadData();
        }
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Clearing isRequest lets sendRequest actually send the category request.
        isRequest = false;
        // Restarts from before the first category, so the chain begins again at category 0.
        showTypeIndex = -1;
        sendRequest();
    }

    @Override
    public void doAfterRequestSuccess(String requestTag, String info) {
        super.doAfterRequestSuccess(requestTag, info);
        try {
            if (AllRequestAppliction.INDEXBANNER.equals(requestTag)) {
                // An empty category response leaves the current list and index untouched and sends
                // no article request.
                if (StringUtils.isStringToNUll(info)) {
                    return;
                }
                homeTypeInfoList.clear();
                JSONArray jsonArray = new JSONArray(info);
                for (int i = 0; i < jsonArray.length(); i++) {
                    HomeTypeInfo typeInfo = (HomeTypeInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), HomeTypeInfo.class);
                    // Every category row carries view type 6, distinct from the head row's type 7.
                    typeInfo.setViewType(6);
                    homeTypeInfoList.add(typeInfo);
                }
                // Starts the article chain with the first category once the list has been rebuilt.
                startLoadData();
            } else if (AllRequestAppliction.INDEXARTICLE.equals(requestTag)) {
                List<BaseInfo> homeDataList = new ArrayList<>();
                if (StringUtils.isStringToNUll(info)) {
                    return;
                }
                JSONObject strJson = new JSONObject(info);
                JSONArray jsonArray = JsonUtils.backJSONArrayValue(strJson, "articleList");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomeDataInfo dataInfo = (HomeDataInfo) FastJsonUtils.jsonToBean(jsonArray.getString(i), HomeDataInfo.class);
                        // Article view types are the server template type plus one, e.g.
                        // templateType 0 gives view type 1.
                        dataInfo.setViewType(dataInfo.getTemplateType() + 1);
                        // Only the last article of a category hides its divider, so 3 articles get
                        // the flags true, true, false.
                        if (i == jsonArray.length() - 1) {
                            dataInfo.setShowCutLine(false);
                        } else {
                            dataInfo.setShowCutLine(true);
                        }
                        homeDataList.add(dataInfo);
                    }
                }
                // A missing or empty articleList still passes an empty list, so the category
                // header is shown with no articles under it.
                assembleShowData(homeDataList, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure ends the loading state instead of leaving it running.
            stopLoadData();
        }
    }

    //获取首页新闻或消息
    private void getTypeNewsList(String categoryId) {
        // Each category fetches only its first page, with at most 3 articles.
        getDataToFragment().sendReq(AllRequestAppliction.INDEXARTICLE, new MessageInfo("categoryId", categoryId),
                new MessageInfo("pageIndex", "1"), new MessageInfo("limit", "3"));
    }


    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // Same reset as startRefreshData but without clearing isRequest, so nothing is sent while
        // isRequest is still set.
        showTypeIndex = -1;
        sendRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and its listeners are built once and reused when the fragment view is
        // recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_home_layout, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view == homeTitleLeftIv) {

        } else if (view == homeTitleTv) {
            // Tapping the title opens the configured home jump screen with jumpType "home"; the
            // left icon has no action.
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "home");
            toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().homeJumpClassName), bundle);
        } else if (view == homeTitleRightIv) {
            //这里进入摄像机
            getNeedOpenPermissionToStartActivity().NeedOpenPermissionAndActivityName(getAllUiClassNameConfig().cameraClassName, backPer().CARMER, 0);
        }
    }

    //初始化控件
    private void initView() {
        homeTitleLeftIv = rootView.findViewById(R.id.home_title_left_iv);
        homeTitleTv = rootView.findViewById(R.id.home_title_tv);
        homeTitleRightIv = rootView.findViewById(R.id.home_title_right_iv);

        homeTitleLeftIv.setOnClickListener(this);
        homeTitleTv.setOnClickListener(this);
        homeTitleRightIv.setOnClickListener(this);

        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // The position indexes the adapter's whole list, so head and category rows fail
                // the instanceof check and only article rows navigate.
                Object item = newMainRecycleAdapter.getDataList().get(position);
                if (item instanceof HomeDataInfo) {
                    // The article id and jump URL are written into the inherited bundle before the
                    // detail screen opens.
                    bundle.putString("jumpType", ((HomeDataInfo) item).getId());
                    bundle.putString("AllStringJumpVaule", ((HomeDataInfo) item).getJumpUrl());
                    toJumpActivity(getFragmentContext(), getClassInstanceByName(getAllUiClassNameConfig().articleDetailClassName));
                }
            }
        });
        // Before any data arrives, the list shows one placeholder BaseInfo flagged as the first
        // load.
        assembleShowData(null, true);
    }

    private void sendRequest() {
        // While isRequest is set no category request goes out; otherwise isRefresh is set, and it
        // is later passed to the adapter and decides whether the head row is added.
        if (!isRequest) {
            isRefresh = true;
            getDataToFragment().sendReq(AllRequestAppliction.INDEXBANNER);
        }
    }

    //把需要显示的展示内容重新建立集合，准备适配器显示
    private void assembleShowData(List<BaseInfo> showList, boolean isFirstLoad) {
        List<BaseInfo> needShowList = new ArrayList<>();
        // A null list means the initial placeholder. Otherwise the page is the head row (only when
        // isRefresh), then the current category header, then its articles.
        if (showList == null) {
            needShowList.add(new BaseInfo(isFirstLoad));
        } else {
            // For example, a refresh with 3 articles yields 5 rows: head (type 7), category (type
            // 6) and the 3 articles.
            if (isRefresh) {
                MainHeadInfo headInfo = new MainHeadInfo();
                headInfo.setViewType(7);
                needShowList.add(headInfo);
            }
            // Needs showTypeIndex to be a valid index, which holds because article requests are
            // only sent after startLoadData's increment.
            needShowList.add(homeTypeInfoList.get(showTypeIndex));
            needShowList.addAll(showList);
        }
        // The first call creates and attaches the adapter; later calls hand the new rows and the
        // isRefresh flag to setData.
        if (newMainRecycleAdapter == null) {
            newMainRecycleAdapter = new NewMainRecycleAdapter(getActivity(), needShowList);
            listDataRecycleView.setAdapter(newMainRecycleAdapter);
        } else {
            newMainRecycleAdapter.setData(isRefresh, needShowList);
        }
    }
}
