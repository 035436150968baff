/*
 * Shows one category tab of the home screen as a list of articles, with an optional banner row at
 * the top. onCreateView reads the tab's id and index from the arguments, then builds the list with
 * a placeholder row. Only tab 0 and index -100 start loading at once; other tabs wait until the
 * parent calls tranSmitData. Each load reads the cached response first, then asks the network.
 * Both paths end in showData, which parses the JSON into rows and passes them to
 * initRectcleShowData. Both also share the paging and refresh flags from BaseFragment.
 */
package com.dalmevel.wizpb.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.ViewPagerBannerInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页内容，非顶部内容，下部分每个fragment里面接受数据
 */
public class HomeDataFrgment extends BaseFragment {


    /**
     * The adapter is built on this same list, and both click handlers look up rows in it by
     * adapter position, so it must stay in step with what is shown.
     */
    private List<BaseInfo> dataList = new ArrayList<>();//数据源

    private String jumpData = "";//上个页面传值
    /**
     * Comes from "jumpIntType": 0 is the first tab, and -100 sends a tenant code instead of a
     * category id and never caches its response.
     */
    private int fragmentIndex = -1;
    /**
     * Page index sent as "pageIndex"; a pull refresh resets it to 1.
     */
    private int page = 1;
    private MainRecycleAdapter homeDataAdapter;


    /**
     * 接受上个页面传值
     */
    private void initBundleData() {
        // The arguments must be set before the view is created, as HomeFragment does for each tab.
        Bundle bundle = getArguments();
        jumpData = bundle.getString("jumpType");
        fragmentIndex = bundle.getInt("jumpIntType");
    }


    /**
     * 刷新数据，返回数据
     *
     * @param mList  新数据
     * @param isFail 是否为网络数据
     */
    private void initRectcleShowData(List mList, boolean isFail) {
        // isRefresh comes from the base class; when it is false, the new rows are appended for
        // load-more.
        if (isRefresh) {//下拉刷新，先清空数据再添加
            dataList.clear();
        }
        if (null != mList) {
            int listSize = ListUtils.backArrayListSize(mList);
            if (listSize == 0) {//没数的话，添加提示
                // Callers pass whether the data came from the network, so the placeholder gets the
                // inverse: false for network data, true for cache data. It is added to mList so
                // that setData also receives it.
                mList.add(new BaseInfo(!isFail));
            }
            dataList.addAll(mList);
        }
        // Also covers the first call with a null list, so an empty tab still shows one placeholder
        // row (flag true).
        if (dataList.size() == 0) {//数据源没有数据，添加提示
            dataList.add(new BaseInfo(!isFail));
        }
        // The first call hands the adapter dataList itself; later calls pass only the new rows
        // with the refresh flag.
        if (null == homeDataAdapter) {
            homeDataAdapter = new MainRecycleAdapter(getFragmentContext(), dataList);
            listDataRecycleView.setAdapter(homeDataAdapter);
        } else {
            homeDataAdapter.setData(isRefresh, mList);
        }
    }


    /**
     * 刷新视图
     */
    private void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));//把layoutManager设置给recycleview
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {//列表项点击事件
            @Override
            public void OnItemClickListener(View v, int position) {
                Class<?> toClass = getClassInstanceByName(getAllUiClassNameConfig().articleDetailClassName);
                BaseInfo baseInfo = dataList.get(position);
                if (baseInfo instanceof HomeDataInfo) {
                    HomeDataInfo mHomeInfo = (HomeDataInfo) baseInfo;
                    // Puts the article id, its jump URL and this tab's index into the base class
                    // bundle for the detail screen. Banner and placeholder rows are not
                    // HomeDataInfo, so tapping them does nothing.
                    bundle.putString("jumpType", mHomeInfo.getId());
                    String toWebUrl = mHomeInfo.getJumpUrl();
                    bundle.putString("AllStringJumpVaule", toWebUrl);
                    bundle.putInt("jumpIntType", fragmentIndex);
                    toJumpActivity(getFragmentContext(), toClass);
                }
            }
        });
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int code, int position) {
                // Code 0 is a tap inside the banner; position indexes the banner's own list, and
                // the banner is always row 0 because showData adds it first.
                if (code == 0) {//顶部banner
                    Class<?> toClass = getClassInstanceByName(getAllUiClassNameConfig().articleDetailClassName);
                    BaseInfo baseInfo = dataList.get(0);
                    if (baseInfo instanceof ViewPagerBannerInfo) {
                        ViewPagerBannerInfo vpBannerInfo = (ViewPagerBannerInfo) baseInfo;
                        HomeDataInfo mHomeInfo = (HomeDataInfo) vpBannerInfo.getBaseInfoList().get(position);
                        bundle.putString("jumpType", mHomeInfo.getId());
                        String toWebUrl = mHomeInfo.getJumpUrl();
                        bundle.putString("AllStringJumpVaule", toWebUrl);
                        bundle.putInt("jumpIntType", fragmentIndex);
                    }
                    toJumpActivity(getFragmentContext(), toClass);
                }
            }
        });
        // Creates the adapter and placeholder before any data arrives.
        initRectcleShowData(null, false);
        // Index -100 also marks the cache as read, so startReadCache skips the cache and goes
        // straight to a pull refresh.
        if (0 == fragmentIndex) {
            isRefresh = true;
        } else if (-100 == fragmentIndex) {
            isRefresh = true;
            isReadFinish = true;
        } else {
            return;
        }
        startReadCache();
    }

    /**
     * 发送请求
     */
    private void sendRequest() {
        // Both branches ask for 10 items per page and differ only in the key that carries
        // jumpData.
        if (-100 == fragmentIndex) {
            getDataToFragment().sendReq(AllRequestAppliction.INDEXARTICLE,//首页分类
                    new MessageInfo("tenantCode", jumpData),
                    new MessageInfo("pageIndex", page),
                    new MessageInfo("limit", "10"));
        } else {
            getDataToFragment().sendReq(AllRequestAppliction.INDEXARTICLE,//首页分类
                    new MessageInfo("categoryId", jumpData),
                    new MessageInfo("pageIndex", page),
                    new MessageInfo("limit", "10"));
        }
    }


    /**
     * 解析并显示数据
     *
     * @param code       请求地址
     * @param jsonString 数据
     * @param isNetWork  是否为网络数据
     */
    private void showData(String code, String jsonString, boolean isNetWork) {
        if (AllRequestAppliction.INDEXARTICLE.equals(code)) {
            List<BaseInfo> showDataList = new ArrayList<>();
            // An empty string from the cache triggers a network request; an empty network reply
            // parses nothing.
            if (!StringUtils.isStringToNUll(jsonString)) {
                try {
                    JSONObject orderListObject = new JSONObject(jsonString);
                    //----顶部判断

                    // 如果bannerData不为空，添加顶部
                    JSONArray bannerListData = JsonUtils.backJSONArrayValue(orderListObject, "bannerArticleList");
                    // All banner articles become one row (view type 14) that holds the whole list.
                    if (bannerListData != null && bannerListData.length() > 0) {
                        List<HomeDataInfo> headerList = new ArrayList<>();
                        for (int index = 0; index < bannerListData.length(); index++) {
                            headerList.add((HomeDataInfo) FastJsonUtils.jsonToBean(bannerListData.get(index).toString(), HomeDataInfo.class));
                        }
                        ViewPagerBannerInfo vpBannerInfo = new ViewPagerBannerInfo();
                        vpBannerInfo.setViewType(14);
                        vpBannerInfo.setBaseInfoList(headerList);
                        showDataList.add(vpBannerInfo);
                    }
                    //----正常列表
                    JSONArray newBannerListData = JsonUtils.backJSONArrayValue(orderListObject, "articleList");
                    if (newBannerListData != null && newBannerListData.length() > 0) {
                        for (int index = 0; index < newBannerListData.length(); index++) {
                            HomeDataInfo homeDataInfo = (HomeDataInfo) FastJsonUtils.jsonToBean(newBannerListData.getString(index), HomeDataInfo.class);
                            // Row type follows the article template: templateType 0 gives type 1,
                            // and 2 gives 3.
                            homeDataInfo.setViewType(homeDataInfo.getTemplateType() + 1);
                            showDataList.add(homeDataInfo);
                        }
                    }
                } catch (JSONException e) {
                    // Rows parsed before the exception stay in showDataList and are still shown.
                    e.printStackTrace();
                }
            } else {//如果没数据
                if (!isNetWork) {//如果不是网络数据获取，重新请求
                    sendRequest();
                }
            }
            // A load-more or cache read that yields no rows leaves the list untouched.
            if (!isRefresh && ListUtils.backArrayListSize(showDataList) == 0) {//如果是默认启动，直接返回去掉界面刷新
                return;
            } else {
                if (isRefresh && isNetWork) {//刷新和自动下拉
                    // Only a non-empty network response to a refresh is written to the cache,
                    // under the request code.
                    if (ListUtils.backArrayListSize(showDataList) > 0 && -100 != fragmentIndex) {//请求并保存
                        saveUserApiData(getFragmentContext(), code, jsonString);
                    }
                }
            }
            initRectcleShowData(showDataList, isNetWork);
        }
    }


    //=======================================
    // =====父类方法继承=========
    //=======================================

    @Override
    public void doAfterRequestSuccess(String code, String jsonString) {
        // Load-more success advances the page: from page 1, startLoadData asks for 2, and the
        // success moves page to 2.
        if (AllRequestAppliction.INDEXARTICLE.equals(code) && !isRefresh) {
            page++;
        }
        super.doAfterRequestSuccess(code, jsonString);
        showData(code, jsonString, true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 判断是否需要重新创建一个rootView
        if (null == rootView) {
            initBundleData();//上个页面传值
            // rootView is kept between view recreations, so setup and the first load run only
            // once.
            rootView = inflater.inflate(R.layout.have_recycleview_layout, null);
            initView();
        }
        return rootView;
    }


    @Override
    public void onRefre(Object o) {
        super.onRefre(o);
        // Clearing isRequest lets startReadCache start the pull refresh.
        isRequest = false;
        startReadCache();
    }

    @Override
    public void readFileDataEnd(String urlString, String dataString) {
        super.readFileDataEnd(urlString, dataString);
        // The cache key is the request code plus saveType, so removing saveType gives back the
        // code. The parent is then told which tab finished reading.
        showData(urlString.replace(saveType, ""), dataString, false);
        getOnAfterReadCache().OnAfterReadCache(fragmentIndex, jumpData);//监听防止界面没写好，回调处理数据
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested, but page only advances once it arrives; startRefreshData resets it to 1.
        page++;
        sendRequest();//加载更多数据
        page--;
    }

    @Override
    public void startReadCache() {
        super.startReadCache();
        // Until the cache has been read, read it; after that, start the pull refresh unless a
        // request is running or the layout is missing.
        if (!isReadFinish) {
            readUserApiData(getFragmentContext(), AllRequestAppliction.INDEXARTICLE);
        } else {
            if (!isRequest && null != listDataPullrefreshlayout) {
                listDataPullrefreshlayout.startRefresh();
            }
        }
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        page = 1;
        sendRequest();//下拉刷新
    }

    /**
     * 如果子界面没创建，就重新保存数据，在界面创建好后传值界面刷新
     *
     * @param jumpData 分类id
     */
    public void tranSmitData(String jumpData) {
        // Called by HomeFragment when this tab is selected: it stores the category id as both the
        // request value and the cache suffix, then forces a refresh load.
        this.jumpData = jumpData;
        saveType = jumpData;
        isRefresh = true;
        startReadCache();
    }


}
