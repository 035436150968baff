/*
 * Builds a tab strip and a pager of category pages from the children of the first entry in the
 * categories reply. The categories are read from cache when the view is created and requested from
 * the network on refresh. Each page is a CommunicationDataFragment given its index and category
 * id. It sends requests through a sender that records it as the asker, so replies and failures for
 * those requests are passed back to it. Selecting a page hands it its category id through
 * tranSmitData. The first page loads through the same path once its cache read has ended and
 * isRequest holds.
 */
package com.dalmevel.wizpb.fragment.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmevel.wizpb.adapter.HomeViewpageAdapter;
import com.dalmevel.wizpb.bean.CommunTopInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationFragment extends BaseFragment {

    private SlidingTabLayout commSlidingTabLayout;
    private ViewPager homeFragmentDataViewpager;

    /**
     * Categories from the latest parse. The list is cleared at the start of each parse and indexed
     * in step with homeDataFrgmentList.
     */
    private List<CommunTopInfo> communTopInfoList = new ArrayList<CommunTopInfo>();
    private HomeViewpageAdapter homeViewpageAdapter;
    /**
     * Tab titles are appended by createFragment alongside each page and trimmed with the pages
     * when categories shrink.
     */
    private List<String> tabTitleList = new ArrayList<String>();
    private List<BaseFragment> homeDataFrgmentList = new ArrayList<BaseFragment>();
    /**
     * The page last selected in the pager; it stays 0 until a swipe.
     */
    private int chooseShowFragmentPosition = 0;
    /**
     * Becomes true once the page at index 0 has finished its cache read; toRefreshFirstFragment
     * waits on it.
     */
    private boolean isFirstReadEnd = false;

    @Override
    public void doAfterRequestFail(String requestName, Object top, Object msg) {
        super.doAfterRequestFail(requestName, top, msg);
        // A page's failure is passed to the page that sent the request.
        BaseFragment baseFragment = askerOf(requestName);
        if (baseFragment != null) {
            baseFragment.doAfterRequestFail(requestName, top, msg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_comm_layout, container, false);
            initView();
        }
        return rootView;
    }

    private void initView() {
        commSlidingTabLayout = rootView.findViewById(R.id.comm_sliding_tab_layout);
        homeFragmentDataViewpager = rootView.findViewById(R.id.home_fragment_data_viewpager);
        homeFragmentDataViewpager.addOnPageChangeListener(onPageChangeListener);
        // Cached categories are read only while isReadFinish is false.
        if (!isReadFinish) readUserApiData(getActivity(), AllRequestAppliction.GETDICT);
    }


    /**
     * Only the first data page calls this, passing position 0, so isFirstReadEnd becomes true and
     * the first page may then load.
     */
    private AfterReadCacheListener onAfterReadCache = new AfterReadCacheListener() {
        @Override
        public void OnAfterReadCache(int position, String tenantCode) {
            isFirstReadEnd = position == 0;
            toRefreshFirstFragment();
        }
    };

    private void initTabAndShowFragment() {
        // The first build creates one page per category; later builds only append or remove at the
        // end. Existing pages keep their original arguments and get the current id through
        // tranSmitData when selected. For example, 3 pages and 5 categories append pages for
        // indexes 3 and 4.
        int size = communTopInfoList.size();
        int dataFragmentSize = homeDataFrgmentList.size();
        if (dataFragmentSize == 0) {
            for (int i = 0; i < size; i++) {
                homeDataFrgmentList.add(createFragment(communTopInfoList.get(i),i));
            }
        } else {
            int homeDataFrgmentSize = homeDataFrgmentList.size();
            if (size > homeDataFrgmentSize) {
                for (int i = 0; i < size; i++) {
                    if (i > homeDataFrgmentSize - 1) {
                        CommunTopInfo communTopInfo = communTopInfoList.get(i);
                        homeDataFrgmentList.add(createFragment(communTopInfo,i));
                    }
                }
            } else if (homeDataFrgmentSize > size) {
                // remove from the end so that indexes stay valid while the list shrinks
                for (int i = homeDataFrgmentSize - 1; i >= 0; i--) {
                    // For example, with 5 pages and 3 categories, indexes 4 and 3 are removed
                    // together with their titles.
                    if (i > size - 1) {
                        homeDataFrgmentList.remove(i);
                        if (i < tabTitleList.size()) {
                            tabTitleList.remove(i);
                        }
                    }
                }
            }
        }
        // The adapter is built once over the page and title lists, and later builds pass it the
        // updated lists. The tab strip is rebound to the pager each time.
        if (homeViewpageAdapter == null) {
            homeViewpageAdapter = new HomeViewpageAdapter(getChildFragmentManager(), homeDataFrgmentList, tabTitleList);
            homeFragmentDataViewpager.setAdapter(homeViewpageAdapter);
        } else {
            homeViewpageAdapter.setRefreshData(homeDataFrgmentList, tabTitleList);
        }
        commSlidingTabLayout.setViewPager(homeFragmentDataViewpager);
    }


    private BaseFragment createFragment(CommunTopInfo communTopInfo ,int index) {
        // The title is added here so that titles grow in step with pages. The index and id use the
        // keys CommunicationDataFragment reads in onCreateView. A null category yields a
        // CommunicationFragment with no title and no wiring.
        if (communTopInfo != null) {
            tabTitleList.add(communTopInfo.getDictName());
            Bundle bundle = new Bundle();
            bundle.putInt("jumpIntType", index);
            bundle.putString("jumpType", communTopInfo.getId());
            CommunicationDataFragment communicationDataFragment = new CommunicationDataFragment();
            // The page sends requests through its own sender, which records it as the asker, and
            // reports its cache read through onAfterReadCache.
            communicationDataFragment.setDataToFragment(senderFor(communicationDataFragment));
            communicationDataFragment.setArguments(bundle);
            communicationDataFragment.setFragmentContext(getActivity());
            communicationDataFragment.setOnAfterReadCache(onAfterReadCache);
            return communicationDataFragment;
        } else
            return new CommunicationFragment();
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The selected page loads its own category.
            chooseShowFragmentPosition = position;
            chooseShowData();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void chooseShowData() {
        // Both lists are bounds-checked because they can differ in length. For example, after a
        // reply with no categories the list is empty while the pages remain.
        if (chooseShowFragmentPosition < homeDataFrgmentList.size() && chooseShowFragmentPosition < communTopInfoList.size()) {
            BaseFragment baseFragment = homeDataFrgmentList.get(chooseShowFragmentPosition);
            ((CommunicationDataFragment) baseFragment).tranSmitData(communTopInfoList.get(chooseShowFragmentPosition).getId());
        }
    }

    @Override
    public void onRefre(Object isRefre) {
        super.onRefre(isRefre);
        // Categories are requested from the network only when isRequest is false.
        if (!isRequest)
            getDataToFragment().sendReq(AllRequestAppliction.GETDICT);
    }

    @Override
    public void readFileDataEnd(String requestName, String saveStr) {
        super.readFileDataEnd(requestName, saveStr);
        // Passing false means cached categories never trigger the first page's load.
        showData(requestName, saveStr, false);
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String back) {
        super.doAfterRequestSuccess(requestName, back);
        // The categories reply is shown and cached even when it has no children. Any other reply
        // goes to the page that sent the request, even after a swipe to another page.
        if (AllRequestAppliction.GETDICT.equals(requestName)) {
            showData(requestName, back, true);
            saveUserApiData(getActivity(), requestName, back);
        } else {
            BaseFragment baseFragment = askerOf(requestName);
            if (baseFragment != null) {
                baseFragment.doAfterRequestSuccess(requestName, back);
            }
        }
    }

    private void showData(String reaquestName, String back, boolean isRequest) {
        // Clearing first means an empty or unparsable reply leaves no categories while the
        // existing tabs and pages stay.
        communTopInfoList.clear();
        JSONArray jsonArray;
        if (!StringUtils.isStringToNUll(back)) {
            try {
                JSONArray tempObject = new JSONArray(back);
                // An empty array makes getJSONObject(0) throw, and the catch below absorbs it.
                jsonArray = JsonUtils.getJSONArray(tempObject.getJSONObject(0), "children");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject infoObject = jsonArray.getJSONObject(i);
                        CommunTopInfo communTopInfo = FastJsonUtils.jsonToBean(infoObject.toString(), CommunTopInfo.class);
                        communTopInfoList.add(communTopInfo);
                    }
                    // Tabs are rebuilt only when at least one category was parsed.
                    initTabAndShowFragment();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isRequest)
            toRefreshFirstFragment();
    }


    private void toRefreshFirstFragment() {
        // Runs from both the cache-read callback and a network categories reply. Whichever comes
        // later, when isRequest holds and the pager is still on position 0, loads the first page.
        if (isRequest && isFirstReadEnd)
            if (chooseShowFragmentPosition == 0)
                chooseShowData();
    }

}
