/*
 * Shows a paged list of articles fetched by keyword, with three tab buttons, a search button and
 * item taps that open a detail page. initBundleData takes the keyword and title prefix from the
 * intent, and init wires the views, highlights the first tab and requests page 1. The refresh path
 * resets pageIndex to 1, and the load-more path requests pageIndex + 1. Both answers reach
 * doAfterRequestSuccess, which rebuilds or extends articleList and hands it to the adapter. The
 * pieces share isRefresh, pageIndex and articleList.
 */
package com.dalmevel.communication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.comm.app.ColorRes;
import app.res.DrawableIds;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;
import app.ui.adapter.InfoListAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.communication.bean.CriticalDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 党建
 */
public class PartyBuildActivity extends BaseActivity {

    // 标题按钮对象
    private TextView tabOneView, tabTwoView, tabThreeView;

    // 数据适配器
    private InfoListAdapter articleAdapter;

    // 请求参数及标题前缀
    private String keyword = "", pageTitle = "";
    /**
     * Pages start at 1. Loading more requests the next page and increments this once that page
     * arrives, and a refresh resets it to 1.
     */
    private int pageIndex = 1;

    // 按钮集合
    private List<TextView> tabViews = new ArrayList<>();
    // 信息列表
    private List<CriticalDataInfo> articleList = new ArrayList<>();

    // 请求网络数据
    private void loadArticles() {
        // Asks for INDEXARTICLE with the current keyword and page, 10 items per page (sent as a
        // string); the answer comes back through doAfterRequestSuccess under the same type key.
        needLoadRequest(AllRequestAppliction.INDEXARTICLE,
                new MessageInfo("keyword", keyword),
                new MessageInfo("pageIndex", Integer.valueOf(pageIndex)),
                new MessageInfo("limit", "10"));
    }

    // 选中颜色
    private void selectTab(TextView textView) {
        // Tabs are matched by reference: the clicked one gets a red fill with white text, every
        // other one gray with 999999 text. A view not in tabViews leaves all tabs gray. Selecting
        // a tab changes only colours, not the keyword or the data.
        for (int i = 0; i < tabViews.size(); i++) {
            if (textView == tabViews.get(i)) {
                textView.setBackgroundResource(DrawableIds.shape_fillet_red);
                textView.setTextColor(getResources().getColor(ColorRes.color_ffffff));
            } else {
                tabViews.get(i).setBackgroundResource(DrawableIds.shape_fillet_gray);
                tabViews.get(i).setTextColor(getResources().getColor(ColorRes.color_999999));
            }
        }
    }

    // 刷新列表信息
    private void refreshArticleList() {
        // An empty result still gives the adapter one row, a blank CriticalDataInfo; a tap on that
        // row hands on its empty id and URL. The blank item stays in articleList until a refresh
        // clears it.
        if (articleList.size() == 0) {
            articleList.add(new CriticalDataInfo());
        }
        // The first call attaches a new adapter built on articleList and returns, since the
        // adapter already holds the list. Later calls pass isRefresh so the adapter can tell a
        // reload from an appended page.
        if (articleAdapter == null) {
            articleAdapter = new InfoListAdapter(PartyBuildActivity.this, articleList);
            listDataRecycleView.setAdapter(articleAdapter);
            return;
        }
        articleAdapter.setData(isRefresh, articleList);
    }

    @Override
    public void doAfterRequestSuccess(String requestDataType, String successMessage) {
        // The base handler runs first for every response type; only INDEXARTICLE answers are
        // handled below.
        super.doAfterRequestSuccess(requestDataType, successMessage);
        // 文章列表数据
        if (AllRequestAppliction.INDEXARTICLE.equals(requestDataType)) {
            // A refresh starts the list again; a further page is added to it, so a row's position
            // reads its own article.
            if (isRefresh) articleList.clear();
            // On a JSONException the loop stops. Items already parsed stay in articleList, but
            // pageIndex is not advanced and the adapter is not told.
            try {
                JSONObject jsonObject = new JSONObject(successMessage);
                JSONArray jsonArray = JsonUtils.backJSONArrayValue(jsonObject, "articleList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is re-read as a string and mapped to CriticalDataInfo. It
                    // gets the default banner as its error image and view type 1 before it is
                    // added.
                    CriticalDataInfo dataInfo = (CriticalDataInfo) FastJsonUtils.
                            jsonToBean(jsonArray.getString(i), CriticalDataInfo.class);
                    dataInfo.setErrorRes(DrawableRes.default_banner);
                    dataInfo.setViewType(1);
                    articleList.add(dataInfo);
                }
                // Only a load-more moves the counter. For example, with pageIndex 1 a load-more
                // requests page 2, and on arrival pageIndex becomes 2, so the next one asks for 3.
                // An empty page still advances it.
                if (!isRefresh) pageIndex++;
                refreshArticleList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The three tabs are checked by reference before any id, so they never reach the search
        // branch.
        if (v == tabOneView || v == tabTwoView || v == tabThreeView) {
            selectTab((TextView) v);
        } else if (v.getId() == IdRes.top_title_right_iv) {
            // 跳转搜索界面
            Bundle bundle = new Bundle();
            // The search screen's class comes from the UI config through getClassToJump, and it
            // receives jumpType "communation".
            bundle.putString("jumpType", "communation");
            startbaseActivity(getClassToJump(getAllUiClassNameConfig().searchPage), bundle);
        }
    }

    @Override
    protected int getContentViewId() {
        return LayoutRes.activity_party_building_layout;
    }

    @Override
    protected void init() {
        // The title is the intent's title prefix followed by the fixed suffix.
        setTitleContent(pageTitle + "党建");
        setTitleRightImg(DrawableRes.all_seach);
        tabOneView = findViewById(IdRes.top_action_tv1);
        tabTwoView = findViewById(IdRes.top_action_tv2);
        tabThreeView = findViewById(IdRes.top_action_tv3);
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(PartyBuildActivity.this));
        // 设置标签点击监听
        tabOneView.setOnClickListener(this);
        tabTwoView.setOnClickListener(this);
        tabThreeView.setOnClickListener(this);
        // 设置页面样式
        tabViews.add(tabOneView);
        tabViews.add(tabTwoView);
        tabViews.add(tabThreeView);
        selectTab(tabOneView);
        // The first request uses pageIndex 1, and isRefresh is already set by initBundleData.
        loadArticles();
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position indexes articleList directly; this works because the adapter was built
                // on this same list. The article id goes under "jumpType" and its URL under
                // "AllStringJumpVaule".
                Class jumpClass = getClassToJump(getAllUiClassNameConfig().detailPage);
                Bundle bundle = new Bundle();
                bundle.putSerializable("jumpType", articleList.get(position).getId());
                bundle.putString("AllStringJumpVaule", articleList.get(position).getJumpUrl());
                startbaseActivity(jumpClass, bundle);
            }
        });
    }

    @Override
    protected void initBundleData() {
        // Setting isRefresh here makes the first response clear the list and leave pageIndex at 1.
        isRefresh = true;
        // These are the same extra keys this screen uses when it opens the detail page.
        keyword = IntentDataUtils.getStringData(getIntent(), "jumpType");
        pageTitle = IntentDataUtils.getStringData(getIntent(), "AllStringJumpVaule");
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The request asks for the next page, so the first load-more asks for page 2. The counter
        // itself only moves on once that page arrives.
        pageIndex++;
        loadArticles();
        // Restoring pageIndex right after the request is built means a load-more that never
        // succeeds leaves the counter where it was.
        pageIndex--;
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Asks for page 1 without touching isRefresh here; the success handler then clears the
        // list if isRefresh is set.
        pageIndex = 1;
        loadArticles();
    }
}
