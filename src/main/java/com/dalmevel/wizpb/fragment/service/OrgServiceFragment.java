/*
 * Loads a service menu dictionary from the network, keeps one tab page per known menu entry, and
 * passes request results on to those pages. onRefre calls getServiceDict, and the reply comes back
 * in doAfterRequestSuccess. showData parses it and keeps only entries whose menu URL is one of
 * three codes. initTabAndShowFragment then brings the page list in line with those entries, and
 * dataToShow binds the pages to the pager and tab strip. actionList, orgServiceFragmentList and
 * serviceDictList are kept in the same order, so index i in each refers to the same tab.
 */
package com.dalmevel.wizpb.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmevel.wizpb.adapter.ServiceStatePagerAdapter;
import com.dalmevel.wizpb.bean.ServiceDictInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts one tab page per service dictionary entry and forwards network callbacks to the page that
 * sent the request, since every child sends through this fragment's request object.
 */
public class OrgServiceFragment extends BaseFragment {

    private TextView serviceOtherTabTv;
    private ImageView homeTitleLeftIv;
    private TextView homeTitleTv;
    private ImageView homeTitleRightIv;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager homeFragmentDataViewpager;
    private ServiceStatePagerAdapter serviceStatePagerAdapter;


    /**
     * Tab titles, in the same order as the pages; showData clears and refills this list on every
     * dictionary reply.
     */
    private List<String> actionList = new ArrayList<>();
    private List<BaseFragment> orgServiceFragmentList = new ArrayList<>();
    /**
     * Index of the selected page, updated on page change; toRefreshFirstFragment acts only while
     * it is 0.
     */
    private int chooseShowFragmentPosition = 0;

    /**
     * Dictionary entries last applied; its size is the baseline that initTabAndShowFragment
     * compares each new list against.
     */
    private List<ServiceDictInfo> serviceDictList = new ArrayList<>();


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Each selection refreshes the newly shown page with a null argument. The size check
            // guards against a position the page list does not cover yet.
            chooseShowFragmentPosition = position;
            if (chooseShowFragmentPosition < orgServiceFragmentList.size()) {
                orgServiceFragmentList.get(chooseShowFragmentPosition).onRefre(null);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Expects one of the three known menu URLs, which showData ensures by filtering. The page
     * position goes into the arguments as jumpIntType, and only page 0 gets the cache-read
     * listener.
     */
    private void addShowFragment(ServiceDictInfo serviceDictInfo, int position) {
        BaseFragment baseFragment = null;
        Bundle bundle = new Bundle();
        bundle.putInt("jumpIntType", position);
        if ("0000001".equals(serviceDictInfo.getMenuUrl())) {
            baseFragment = new PartyFileFragment();
        } else if ("0000002".equals(serviceDictInfo.getMenuUrl())) {
            baseFragment = new PartyOpenFragment();
        } else if ("0000003".equals(serviceDictInfo.getMenuUrl())) {
            baseFragment = new BranchFortressFragment();
        }
        baseFragment.setArguments(bundle);
        baseFragment.setDataToFragment(senderFor(baseFragment));
        if (0 == position) {
            baseFragment.setOnAfterReadCache(onAfterReadCache);
        }
        baseFragment.setFragmentContext(getActivity());
        orgServiceFragmentList.add(baseFragment);
    }

    private void dataToShow() {
        // Does nothing when there are no pages. Otherwise it creates the pager adapter on the
        // first call, using the child fragment manager, and reuses it with the current lists after
        // that.
        if (ListUtils.backArrayListSize(orgServiceFragmentList) > 0) {
            if (serviceStatePagerAdapter == null) {
                serviceStatePagerAdapter = new ServiceStatePagerAdapter(getChildFragmentManager(), orgServiceFragmentList, actionList);
                homeFragmentDataViewpager.setAdapter(serviceStatePagerAdapter);
            } else {
                serviceStatePagerAdapter.setRefreshData(orgServiceFragmentList, actionList);
            }
            // Rebinds the tab strip every time, so its tabs follow the current pages and titles.
            slidingTabLayout.setViewPager(homeFragmentDataViewpager);
        }
    }

    /**
     * Once page 0 has read its cache, page 0 is refreshed through the same checks used after a
     * dictionary load.
     */
    private AfterReadCacheListener onAfterReadCache = new AfterReadCacheListener() {
        @Override
        public void OnAfterReadCache(int page, String jsonData) {
            toRefreshFirstFragment();
        }
    };


    private void getServiceDict() {
        getDataToFragment().sendReq(AllRequestAppliction.serviceDict);
    }

    // Syncs the fragment list with the new dictionary: trims surplus pages or appends new ones
    private void initTabAndShowFragment(List<ServiceDictInfo> dictList) {
        int serviceDictOldSize = ListUtils.backArrayListSize(serviceDictList);
        if (serviceDictOldSize == 0) {
            serviceDictList.addAll(dictList);
            for (int i = 0; i < ListUtils.backArrayListSize(dictList); i++) {
                ServiceDictInfo serviceDictInfo = dictList.get(i);
                addShowFragment(serviceDictInfo, i);
            }
        } else {
            int serviceDictNewSize = ListUtils.backArrayListSize(dictList);
            if (serviceDictOldSize > serviceDictNewSize) {
                // Removes at index newSize once per surplus entry. With 3 old entries and 1 new
                // one, index 1 is removed twice, leaving one page.
                for (int i = serviceDictNewSize; i < serviceDictOldSize; i++) {
                    orgServiceFragmentList.remove(serviceDictNewSize);
                }
            } else if (serviceDictOldSize < serviceDictNewSize) {
                // Only entries past the old size get new pages. Pages at indexes that already
                // exist are kept as they are, even if their entry changed.
                for (int i = serviceDictOldSize; i < serviceDictNewSize; i++) {
                    ServiceDictInfo serviceDictInfo = dictList.get(i);
                    addShowFragment(serviceDictInfo, i);
                }
            }
            serviceDictList.clear();
            serviceDictList.addAll(dictList);
        }
        dataToShow();
    }


    private void initView() {
        serviceOtherTabTv = (TextView) rootView.findViewById(R.id.service_other_tab_tv);
        homeTitleLeftIv = (ImageView) rootView.findViewById(R.id.home_title_left_iv);
        homeTitleTv = (TextView) rootView.findViewById(R.id.home_title_tv);
        homeTitleRightIv = (ImageView) rootView.findViewById(R.id.home_title_right_iv);
        slidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.slidingTabLayout);
        homeFragmentDataViewpager = (ViewPager) rootView.findViewById(R.id.home_fragment_data_viewpager);


        // Clicks arrive in doClick through this fragment; homeTitleLeftIv has no branch there, so
        // only super.doClick handles it.
        serviceOtherTabTv.setOnClickListener(this);
        homeTitleLeftIv.setOnClickListener(this);
        homeTitleTv.setOnClickListener(this);
        homeTitleRightIv.setOnClickListener(this);


        homeFragmentDataViewpager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v == serviceOtherTabTv) {
            toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().otherServiceActivity));
        } else if (v == homeTitleTv) {
            Bundle bundle = new Bundle();
            bundle.putString("jumpType", "service");
            toJumpActivity(getClassInstanceByName(getAllUiClassNameConfig().homeTitleActivity), bundle);
        } else if (v == homeTitleRightIv) {
            // Passes the camera activity name, backPer().CARMER and 0 to the permission helper
            // instead of jumping directly.
            getNeedOpenPermissionToStartActivity().NeedOpenPermissionAndActivityName(getAllUiClassNameConfig().cameraActivity, backPer().CARMER, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_service_layout, container, false);
            initView();
        }
        return rootView;
    }

    private void showData(String tag, String jsonStr, boolean isAfterSaveCache) {
        // Titles are cleared before parsing, even when the string is empty or parsing fails.
        actionList.clear();
        if (!StringUtils.isStringToNUll(jsonStr)) {
            List<ServiceDictInfo> serviceDictInfoList = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                if (jsonArray.length() > 0) {
                    // Only the first element of the top-level array is read. Its children array
                    // supplies the entries, and each child is mapped to ServiceDictInfo.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    JSONArray jsonArray2 = JsonUtils.getJSONArray(jsonObject, "children");
                    if (jsonArray2 != null) {
                        if (jsonArray2.length() > 0) {
                            for (int i = 0; i < jsonArray2.length(); i++) {
                                String jsonStr2 = jsonArray2.getString(i);
                                ServiceDictInfo serviceDictInfo = FastJsonUtils.jsonToBean(jsonStr2, ServiceDictInfo.class);
                                // Entries with any other menu URL are left out of both lists,
                                // which keeps addShowFragment from receiving a code it cannot map.
                                if (!isKnownMenuUrl(serviceDictInfo.getMenuUrl())) {
                                    continue;
                                }
                                actionList.add(serviceDictInfo.getMenuName());
                                serviceDictInfoList.add(serviceDictInfo);
                            }
                        }
                    }
                    // Runs even when children is missing or empty, in which case existing pages
                    // are trimmed down to none.
                    initTabAndShowFragment(serviceDictInfoList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // True for network replies, so page 0 is asked to refresh even if parsing produced
        // nothing.
        if (isAfterSaveCache) {
            toRefreshFirstFragment();
        }
    }

    private boolean isKnownMenuUrl(String menuUrl) {
        return "0000001".equals(menuUrl) || "0000002".equals(menuUrl) || "0000003".equals(menuUrl);
    }

    private void toRefreshFirstFragment() {
        // Refreshes only while isRequest is set, page 0 is selected and both lists have a first
        // entry.
        if (isRequest) {
            if (0 == chooseShowFragmentPosition && !orgServiceFragmentList.isEmpty() && !serviceDictList.isEmpty()) {
                // Page 0 is refreshed with its own menu URL as the argument.
                orgServiceFragmentList.get(chooseShowFragmentPosition).onRefre(serviceDictList.get(chooseShowFragmentPosition).getMenuUrl());
            }
        }
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // Requests the dictionary only while isRequest is false; the reply arrives in
        // doAfterRequestSuccess.
        if (!isRequest) {
            getServiceDict();
        }
    }

    @Override
    public void doAfterRequestFail(String requestURL, Object obj1, Object obj2) {
        super.doAfterRequestFail(requestURL, obj1, obj2);
        // Children send requests through their own senders, which wrap getDataToFragment() and
        // record them, so results land here and go to the page that sent the request.
        BaseFragment asker = askerOf(requestURL);
        // Failures for requests that no page recorded are dropped after the super call.
        if (asker != null) {
            asker.doAfterRequestFail(requestURL, obj1, obj2);
        }
    }

    @Override
    public void doAfterRequestSuccess(String requestURL, String result) {
        super.doAfterRequestSuccess(requestURL, result);
        // Only the dictionary response is handled here. Every other URL belongs to the child that
        // sent the request.
        if (AllRequestAppliction.serviceDict.equals(requestURL)) {
            showData(requestURL, result, true);
        } else {
            BaseFragment asker = askerOf(requestURL);
            if (asker != null) {
                asker.doAfterRequestSuccess(requestURL, result);
            }
        }
    }
}
