/*
 * Hosts the all-activities and my-activities tabs for volunteering, each backed by its own
 * ActivityListFragment in one container. Clicking a tab sets curTag and the highlight.
 * showFragment then swaps the visible fragment and passes it that tab's request tag and jump type
 * through onRefre, which reloads the list. The fragments send their requests through
 * requestListener into needLoadRequest, and the replies are forwarded to whichever fragment is
 * shown when they arrive. Both tabs use jump type "1", so taps open details with jumpIntType 8;
 * the volunteer tag serves tab 0 and the activityPageUser tag serves tab 1.
 */
package com.dalmevel.partyservice.activity.volunteer;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.Layouts;

import com.dalmevel.partyservice.activity.readbook.ActivityListFragment;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//志愿活动---志愿者页面
public class VolunteerActivity extends BaseActivity {

    private TextView all_join_party_tv,
            all_join_party_line_tv,
            my_join_party_tv,
            my_join_party_line_tv;

    /**
     * Indexes topListData and both parameter lists in step; 0 is the all tab and 1 the user's tab.
     */
    int curTag = -1;//当前选中的标签  默认-1
    private FragmentManager fragmentManager;
    private List<TextView> tabViews = new ArrayList<>();
    private boolean ISallPartyPosition = true;
    private List<ActivityListFragment> topListData = new ArrayList<>();
    /**
     * Starts as an unadded BaseFragment that gives the first showFragment something to hide. After
     * that it always holds the visible tab's fragment, which receives every request result.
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
        setTitleContent("志愿活动");
        fragmentManager = getSupportFragmentManager();
        all_join_party_tv = findViewById(IdRes.all_join_party_tv);
        all_join_party_line_tv = findViewById(IdRes.all_join_party_line_tv);
        my_join_party_tv = findViewById(IdRes.my_join_party_tv);
        my_join_party_line_tv = findViewById(IdRes.my_join_party_line_tv);

        all_join_party_tv.setOnClickListener(this);
        my_join_party_tv.setOnClickListener(this);
        all_join_party_tv.setText("全部活动");
        my_join_party_tv.setText("我参与的");

        // Tab order fixes the indexes, and initTopView makes one fragment per tab view, so these
        // two adds must come before it.
        tabViews.add(all_join_party_tv);
        tabViews.add(my_join_party_tv);

        initTopView();
    }

    //悬停视图显示
    private void showTopTitleAndFragment() {
        // The selected tab shows color_e32416 text with its underline visible; the other tab shows
        // color_333333 text with its underline hidden.
        all_join_party_tv.setTextColor(getAppColor(ISallPartyPosition ? ColorRes.color_e32416 : ColorRes.color_333333));
        all_join_party_line_tv.setVisibility(ISallPartyPosition ? View.VISIBLE : View.INVISIBLE);
        my_join_party_tv.setTextColor(getAppColor(ISallPartyPosition ? ColorRes.color_333333 : ColorRes.color_e32416));
        my_join_party_line_tv.setVisibility(ISallPartyPosition ? View.INVISIBLE : View.VISIBLE);
        showFragment(topListData.get(curTag));
    }

    private void initTopView() {
        for (int i = 0; i < tabViews.size(); i++) {
            // Two fragments in total, one per tab. Each is given requestListener so that its
            // requests go out through this activity.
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
        // Entry i is for tab i. Both lists must be filled before init reaches showFragment,
        // because getParameter indexes them with curTag there.
        listJumpType.add("1");
        listJumpType.add("1");
        listJumpValue.add(AllRequestAppliction.volunteer);
        listJumpValue.add(AllRequestAppliction.activityPageUser);
    }


    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Any other view returns early. Tapping the already selected tab goes through
        // showTopTitleAndFragment again and reloads its list.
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
        // Results reach only the fragment visible now, not necessarily the one that sent the
        // request.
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
        // Hands over this tab's parameters, which starts a reload unless a request is already
        // running. It is called before commit(), which only schedules the transaction.
        fragment.onRefre(getParameter());
        transaction.commit();
    }

    private Map<String, String> getParameter() {
        // For curTag 0 the map is {AllStringJumpVaule: volunteer, jumpType: "1"}. The keys must
        // match what ActivityListFragment.onRefre reads.
        Map<String, String> arrayMap = new HashMap<>();
        arrayMap.put("AllStringJumpVaule", listJumpValue.get(curTag));
        arrayMap.put("jumpType", listJumpType.get(curTag));
        return arrayMap;
    }

    //将所需的请求 从activity 发出去
    BaseFragment.RequestSender requestListener = new BaseFragment.RequestSender() {
        @Override
        public void sendReq(String tag, MessageInfo... msg) {
            // The fragment's tag and parameters are passed on unchanged.
            needLoadRequest(tag, msg);
        }
    };

}
