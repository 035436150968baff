/*
 * Hosts the home title bar and a swipeable tab strip, with one HomeDataFrgment per category in the
 * INDEXBANNER category list. startReadCache loads the cached list, and showData builds the tabs
 * through initShowFragmet, which then requests the list from the network. The network reply adds
 * or trims tabs, caches the list and may refresh the first tab. Article responses and failures are
 * passed to the tab that sent them. A cache-read callback from each tab sets the flag that lets
 * tab 0 be refreshed.
 */
package com.dalmevel.wizpb.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmevel.wizpb.adapter.HomeViewpageAdapter;
import com.dalmevel.wizpb.bean.HomeTypeInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.NoAnimationViewPager;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 主界面
 */
public class HomeFragment extends BaseFragment {

    private LinearLayout homeTitleLeftLayout;
    private ImageView homeTitleLeftIv;
    private TextView homeTitleTv;
    private ImageView homeTitleRightIv;

    private SlidingTabLayout slidingTabLayout;
    private NoAnimationViewPager homeFragmentDataViewpager;


    /**
     * Tab titles, kept at the same index as the categories and tab fragments.
     */
    private List<String> actionList = new ArrayList<>();
    private List<HomeTypeInfo> homeTypeInfoList = new ArrayList<>();
    private List<BaseFragment> homeDataFrgmentList = new ArrayList<>();
    /**
     * Index of the visible tab; toRefreshFirstFragment only acts while it is 0.
     */
    private int chooseShowFragmentPosition = 0;//显示的fragment
    private HomeViewpageAdapter homeViewpageAdapter;
    /**
     * Set once tab 0 finishes reading its cache.
     */
    private boolean isFirstReadEnd = false;//第一次读取结束


    /**
     * 显示fragment
     */
    private void initShowFragmet(boolean isNetWork) {
        if (isNetWork) {
            // Only counts are compared. With 5 tabs and 7 categories, indexes 5 and 6 are added;
            // with 7 tabs and 4 categories, indexes 6, 5 and 4 are removed. Existing tabs keep
            // their fragments and get current ids later through tranSmitData.
            if (homeDataFrgmentList.size() < homeTypeInfoList.size()) {//增
                for (int index = homeDataFrgmentList.size(); index < homeTypeInfoList.size(); index++) {
                    HomeTypeInfo homeInfo = homeTypeInfoList.get(index);
                    initTabAndShowFragment(homeInfo, index);
                }
            } else if (homeDataFrgmentList.size() > homeTypeInfoList.size()) {//减
                for (int index = homeDataFrgmentList.size() - 1; index >= homeTypeInfoList.size(); index--) {
                    homeDataFrgmentList.remove(index);
                }
            }
        } else {//首次加载
            // The cache path builds a tab for every category, appending to the tab list.
            for (int index = 0; index < homeTypeInfoList.size(); index++) {
                HomeTypeInfo homeInfo = homeTypeInfoList.get(index);
                initTabAndShowFragment(homeInfo, index);
            }
        }
        if (null == homeViewpageAdapter) {
            homeViewpageAdapter = new HomeViewpageAdapter(getChildFragmentManager(), homeDataFrgmentList, actionList);
        } else {
            homeViewpageAdapter.setRefreshData(homeDataFrgmentList, actionList);
        }
        // The adapter is set again after every rebuild, so the pager and tab strip pick up the
        // changed list.
        homeFragmentDataViewpager.setAdapter(homeViewpageAdapter);
        slidingTabLayout.setViewPager(homeFragmentDataViewpager);
        if (isNetWork) {
            toRefreshFirstFragment();
        } else {
            sendRequest();
        }
    }


    /**
     * 为每个分类生成fragment
     */
    private void initTabAndShowFragment(HomeTypeInfo homeInfo, int index) {
        Bundle bundle = new Bundle();
        // Index 0 in "jumpIntType" makes that tab start loading as soon as its view is created.
        bundle.putString("jumpType", homeInfo.getId());
        bundle.putInt("jumpIntType", index);
        HomeDataFrgment homeFragment = new HomeDataFrgment();
        // Each tab sends requests through a sender from this fragment, which is how replies come
        // back here to be routed.
        homeFragment.setDataToFragment(senderFor(homeFragment));
        homeFragment.setArguments(bundle);
        homeFragment.setSaveType(homeInfo.getId());
        homeFragment.setFragmentContext(getActivity());
        homeFragment.setOnAfterReadCache(onAfterReadCache);
        homeDataFrgmentList.add(homeFragment);
    }


    private void initView() {
        homeTitleLeftLayout = rootView.findViewById(R.id.home_title_left_layout);
        homeTitleLeftIv = rootView.findViewById(R.id.home_title_left_iv);
        homeTitleTv = rootView.findViewById(R.id.home_title_tv);
        homeTitleRightIv = rootView.findViewById(R.id.home_title_right_iv);
        slidingTabLayout = rootView.findViewById(R.id.slidingTabLayout);
        homeFragmentDataViewpager = rootView.findViewById(R.id.home_fragment_data_viewpager);

        homeTitleLeftLayout.setOnClickListener(this);
        homeTitleLeftIv.setOnClickListener(this);
        homeTitleTv.setOnClickListener(this);
        homeTitleRightIv.setOnClickListener(this);//设置点击事件

        homeFragmentDataViewpager.addOnPageChangeListener(onPageChangeListener);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int i) {//进行了滑动
            chooseShowFragmentPosition = i;//下名滑动的为当前界面
            // The bounds check guards against a page index beyond the current category list.
            if (i < homeTypeInfoList.size()) {
                ((HomeDataFrgment) homeDataFrgmentList.get(chooseShowFragmentPosition)).tranSmitData(homeTypeInfoList.get(chooseShowFragmentPosition).getId());
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };


    /**
     * 发送请求
     */
    private void sendRequest() {
        // No new category request is sent while isRequest is set.
        if (!isRequest) {
            getDataToFragment().sendReq(AllRequestAppliction.INDEXBANNER);
        }
    }



    private void showData(String urlString, String dataJsonString, boolean isNetWork) {
        // Expects a top-level JSON array; a null category name becomes the title "null" through
        // the string concatenation.
        if (!StringUtils.isStringToNUll(dataJsonString)) {
            homeTypeInfoList.clear();
            actionList.clear();
            try {
                JSONArray jsonArray = new JSONArray(dataJsonString);//如果直接返回数组能用这方法
                for (int index = 0; index < jsonArray.length(); index++) {
                    HomeTypeInfo homeTypeInfo = (HomeTypeInfo) FastJsonUtils.jsonToBean(jsonArray.getString(index), HomeTypeInfo.class);
                    homeTypeInfoList.add(homeTypeInfo);
                    actionList.add(homeTypeInfo.getName() + "");
                }
                initShowFragmet(isNetWork);
                if (isNetWork) {
                    // Saved only after the tabs were built from network data, so a parse failure
                    // leaves the old cache in place.
                    saveUserApiData(getActivity(), urlString, dataJsonString);//保存数据
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//被删除掉数据后的处理，直接请求数据，
            // An empty cache falls back to the network; an empty network reply changes nothing.
            if (!isNetWork) {//不是网络获取
                sendRequest();
            }
        }
    }

    /**
     * 刷新默认位置的第一次fragment
     */
    private void toRefreshFirstFragment() {
        // All three must hold: a request is running, tab 0 has read its cache, and tab 0 is
        // visible.
        if (isRequest && isFirstReadEnd && chooseShowFragmentPosition == 0)
            ((HomeDataFrgment) homeDataFrgmentList.get(chooseShowFragmentPosition)).tranSmitData(homeTypeInfoList.get(chooseShowFragmentPosition).getId());
    }


    //=======================================
    // ======父类方法继承=========
    //=======================================

    @Override
    public void doAfterRequestFail(String urlString, Object errorObject, Object throwable) {
        super.doAfterRequestFail(urlString, errorObject, throwable);
        // Other failures go to the tab that sent the request. A category failure stops at the
        // base class.
        if (!AllRequestAppliction.INDEXBANNER.equals(urlString)) {
            BaseFragment asker = askerOf(urlString);
            if (asker != null) {
                asker.doAfterRequestFail(urlString, errorObject, throwable);
            }
        }
    }

    @Override
    public void doAfterRequestSuccess(String urlString, String jsonString) {
        super.doAfterRequestSuccess(urlString, jsonString);
        if (AllRequestAppliction.INDEXBANNER.equals(urlString)) {//此处为更新子fragment处理
            showData(urlString, jsonString, true);//处理数据，保存
        } else {
            // Article responses go to the tab that sent the request, even after a swipe to
            // another tab.
            BaseFragment asker = askerOf(urlString);
            if (asker != null) {
                asker.doAfterRequestSuccess(urlString, jsonString);
            }
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v == homeTitleLeftIv) {
        } else if (v == homeTitleTv) {
            // The title text opens the configured target screen with jumpType "home".
            Bundle mBundle = new Bundle();
            mBundle.putString("jumpType", "home");
            toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().homeTitleTargetClassName), mBundle);
        } else if (v == homeTitleRightIv) {
            // Opens the scan screen through the camera-permission check, with request code 0.
            getNeedOpenPermissionToStartActivity().NeedOpenPermissionAndActivityName(getAllUiClassNameConfig().scanClassName,
                    backPer().CARMER, 0);//去扫码
        } else if (v == homeTitleLeftLayout) {
            // The left title area closes the host activity.
            getActivity().finish();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 判断是否需要重新创建一个rootView
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_home_layout, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void onRefre(Object o) {
        super.onRefre(o);
        // A refresh here only requests the category list again; tabs refresh on their own.
        sendRequest();
    }

    @Override
    public void readFileDataEnd(String urlString, String dataString) {
        super.readFileDataEnd(urlString, dataString);
        // Removes the cache suffix to get back the request code, then treats the data as
        // non-network.
        showData(urlString.replace(saveType, ""), dataString, false);
    }

    @Override
    public void startReadCache() {
        super.startReadCache();
        // Once the cache has been read, this does nothing beyond the base class.
        if (!isReadFinish) {//先刷新首页，然后等回调再刷新其他界面
            readUserApiData(getActivity(), AllRequestAppliction.INDEXBANNER);
        }
    }


    /**
     * Every tab gets this listener in initTabAndShowFragment.
     */
    private AfterReadCacheListener onAfterReadCache = new BaseFragment.AfterReadCacheListener() {
        @Override
        public void OnAfterReadCache(int fragmentPosition, String typeString) {
            // The flag is set once tab 0's callback arrives; callbacks from other tabs leave it.
            if (fragmentPosition == 0) {
                isFirstReadEnd = true;//第一个fragment读取文件结束
            }
            // Runs on every tab's callback, but only acts when the conditions in
            // toRefreshFirstFragment hold.
            toRefreshFirstFragment();
        }
    };
}
