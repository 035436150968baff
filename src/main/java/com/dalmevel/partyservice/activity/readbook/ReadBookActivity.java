/*
 * Hosts two tabs, all activities and the user's own, each backed by its own ActivityListFragment
 * in a shared container. A tab click sets curTag and the highlight. showFragment then hides the
 * current fragment, adds or shows the chosen one, and hands it that tab's request tag and jump
 * type through onRefre. The fragments send their requests through requestListener into this
 * activity's needLoadRequest. Results come back here and go only to the fragment shown at that
 * moment. Both tabs use jump type "2", so taps open details with jumpIntType 9; tab 0 requests
 * with the volunteer tag and tab 1 with the activityPageUser tag.
 */
package com.dalmevel.partyservice.activity.readbook;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.Layouts;

import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//活动报名界面
public class ReadBookActivity extends BaseActivity {

    private TextView all_join_party_tv,
            all_join_party_line_tv,
            my_join_party_tv,
            my_join_party_line_tv;

    /**
     * Used as an index into topListData, listJumpValue and listJumpType: 0 is the all tab and 1
     * the user's tab.
     */
    int curTag = -1;//当前选中的标签  默认-1
    private FragmentManager fragmentManager;
    private List<TextView> tabViews = new ArrayList<>();
    private boolean ISallPartyPosition = true;
    private List<ActivityListFragment> topListData = new ArrayList<>();
    /**
     * Holds the fragment now shown. It starts as a BaseFragment that is never added, so the first
     * showFragment has something to hide. Request results are forwarded to whatever it holds.
     */
    private BaseFragment mBaseFragment = new BaseFragment();
    private List<String> listJumpType = new ArrayList<>();
    private List<String> listJumpValue = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return Layouts.activity_join_party_commemoration_layout;
    }

    @Override
    protected void init() {
        setTitleContent("活动报名");
        fragmentManager = getSupportFragmentManager();
        all_join_party_tv = findViewById(IdRes.all_join_party_tv);
        all_join_party_line_tv = findViewById(IdRes.all_join_party_line_tv);
        my_join_party_tv = findViewById(IdRes.my_join_party_tv);
        my_join_party_line_tv = findViewById(IdRes.my_join_party_line_tv);

        all_join_party_tv.setOnClickListener(this);
        my_join_party_tv.setOnClickListener(this);
        all_join_party_tv.setText("全部活动");
        my_join_party_tv.setText("我参与的");

        // Order matters: index 0 is the all tab and index 1 the user's tab. initTopView creates
        // one fragment per entry, so the tabs must be added before it runs.
        tabViews.add(all_join_party_tv);
        tabViews.add(my_join_party_tv);

        initTopView();
    }

    //悬停视图显示
    private void showTopTitleAndFragment() {
        // The selected tab gets color_e32416 text and a visible underline; the other gets
        // color_333333 text and a hidden underline.
        all_join_party_tv.setTextColor(getAppColor(ISallPartyPosition ? ColorRes.color_e32416 : ColorRes.color_333333));
        all_join_party_line_tv.setVisibility(ISallPartyPosition ? View.VISIBLE : View.INVISIBLE);
        my_join_party_tv.setTextColor(getAppColor(ISallPartyPosition ? ColorRes.color_333333 : ColorRes.color_e32416));
        my_join_party_line_tv.setVisibility(ISallPartyPosition ? View.INVISIBLE : View.VISIBLE);
        showFragment(topListData.get(curTag));
    }

    private void initTopView() {
        for (int i = 0; i < tabViews.size(); i++) {
            // Each fragment receives requestListener, so its loadData reaches this activity's
            // needLoadRequest.
            BaseFragment fragmentTag = new ActivityListFragment();
            fragmentTag.setDataToFragment(requestListener);
            topListData.add((ActivityListFragment) fragmentTag);
        }
        ISallPartyPosition = true;
        curTag = 0;
        showTopTitleAndFragment();

    }

    @Override
    protected void initBundleData() {
        // Index i of each list belongs to tab i. getParameter reads these lists on the first
        // showFragment call made from init, so they must be filled before then.
        listJumpType.add("2");
        listJumpType.add("2");
        listJumpValue.add(AllRequestAppliction.volunteer);
        listJumpValue.add(AllRequestAppliction.activityPageUser);
    }


    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Clicks on other views return without redrawing. Clicking the tab that is already
        // selected still runs showTopTitleAndFragment, so that tab reloads.
        if (v == all_join_party_tv) {
            ISallPartyPosition = true;
            curTag = 0;
        } else if (v == my_join_party_tv) {
            ISallPartyPosition = false;
            curTag = 1;
        } else {
            return;
        }
        showTopTitleAndFragment();
    }

    /**
     * @param msgTag     请求接口TAG
     * @param msgContent 返回结果
     */
    @Override
    public void doAfterRequestSuccess(String msgTag, String msgContent) {
        super.doAfterRequestSuccess(msgTag, msgContent);
        // Only the fragment shown now receives the reply, even if another tab sent the request.
        if (mBaseFragment != null)
            mBaseFragment.doAfterRequestSuccess(msgTag, msgContent);
    }


    @Override
    public void doAfterRequestFail(String msgTag, Object code, String msgContent) {
        super.doAfterRequestFail(msgTag, code, msgContent);
        if (mBaseFragment != null)
            mBaseFragment.doAfterRequestFail(msgTag, code, msgContent);
    }


    private void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.hide(mBaseFragment);
            transaction.add(IdRes.join_fragmnet_frameLayout, fragment, fragment.getClass().getName());
        } else {
            transaction.hide(mBaseFragment);
            transaction.show(fragment);
        }
        mBaseFragment = fragment;
        // This makes the fragment reload unless it is in the middle of a request. It runs before
        // commit(), which only schedules the transaction.
        fragment.onRefre(getParameter());
        transaction.commit();
    }

    private Map<String, String> getParameter() {
        // For curTag 1 the map is {AllStringJumpVaule: activityPageUser, jumpType: "2"}. The keys
        // must match the ones read by ActivityListFragment.onRefre.
        Map<String, String> arrayMap = new HashMap<>();
        arrayMap.put("AllStringJumpVaule", listJumpValue.get(curTag));
        arrayMap.put("jumpType", listJumpType.get(curTag));
        return arrayMap;
    }

    //将所需的请求 从activity 发出去
    BaseFragment.RequestSender requestListener = new BaseFragment.RequestSender() {
        @Override
        public void sendReq(String tag, MessageInfo... msg) {
            needLoadRequest(tag, msg);
        }
    };

}
