/*
 * Hosts two JoinPartyListFragment tabs and acts as their network layer. The activity first asks
 * anniversaryPublish whether testimonials may be posted. Either answer builds the fragments and
 * opens tab 1, and a success may also show the "发表感言" action. Fragment requests go out through
 * requestSender and needLoadRequest, and every other response or failure is forwarded to
 * currentFragment. Switching tabs restyles the headers and shows the tab's fragment with its args.
 * A publish result code of 2457 refreshes tab 1.
 */
package com.dalmevel.partyservice.activity.joinparty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.ListUtils;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.Layouts;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JoinPartyCommActivity extends BaseActivity {

    /**
     * Set in init. showFragment depends on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Indexes fragments, jumpTypes and jumpValues together: 0 is allPartyTab and 1 is myPartyTab.
     */
    private int tabIndex = 0;

    /**
     * True exactly when tab 0 is selected. It drives which header is red and which underline
     * shows.
     */
    private boolean showingMy = false;

    private TextView allPartyTab;
    private TextView allPartyLine;

    private TextView myPartyTab;
    private TextView myPartyLine;

    /**
     * Used only to decide how many fragments initFragments creates, one per tab.
     */
    private List<TextView> tabViews = new ArrayList<>();

    private List<JoinPartyListFragment> fragments = new ArrayList<>();
    /**
     * A bare placeholder, so the first showFragment has something to hide and early forwarded
     * responses have a target.
     */
    private BaseFragment currentFragment = new BaseFragment();

    /**
     * Filled in initBundleData: tab 0 sends type "1" and tab 1 sends type "0".
     */
    private List<String> jumpTypes = new ArrayList<>();
    /**
     * Both tabs use anniversaryList as the request address, so the tabs differ only by type.
     */
    private List<String> jumpValues = new ArrayList<>();

    /**
     * Builds the keys JoinPartyListFragment.onRefre reads. For example, tabIndex 1 gives jumpType
     * "0" and AllStringJumpVaule set to anniversaryList.
     */
    private Map<String, String> buildFragmentArgs() {
        Map<String, String> data = new HashMap<>();
        data.put("AllStringJumpVaule", jumpValues.get(tabIndex));
        data.put("jumpType", jumpTypes.get(tabIndex));
        return data;
    }

    /**
     * Lets fragments request through this activity. Replies return to this activity's
     * doAfterRequest methods, which forward them to currentFragment.
     */
    BaseFragment.RequestSender requestSender = new BaseFragment.RequestSender() {
        @Override
        public void sendReq(String act, MessageInfo... messageInfos) {
            needLoadRequest(act, messageInfos);
        }
    };

    private void updateTabs() {
        allPartyTab.setTextColor(getAppColor(showingMy ? ColorRes.color_e32416 : ColorRes.color_333333));
        allPartyLine.setVisibility(showingMy ? View.VISIBLE : View.INVISIBLE);

        myPartyTab.setTextColor(getAppColor(showingMy ? ColorRes.color_333333 : ColorRes.color_e32416));
        myPartyLine.setVisibility(showingMy ? View.INVISIBLE : View.VISIBLE);
        // Before initFragments runs, fragments is empty, so only the header styling changes.
        if (ListUtils.backArrayListSize(fragments) > 0 && tabIndex < fragments.size())
            showFragment(fragments.get(tabIndex));
    }

    /**
     * Creates one fragment per tab header, wires each to requestSender, and opens tab 1.
     */
    private void initFragments() {

        for (int i = 0; i < tabViews.size(); i++) {
            JoinPartyListFragment listFragment = new JoinPartyListFragment();
            listFragment.setDataToFragment(requestSender);
            fragments.add(listFragment);
        }

        showingMy = false;
        tabIndex = 1;
        updateTabs();
    }

    /**
     * The first show adds the fragment, tagged with its class name, and later shows only toggle
     * visibility. onRefre runs on every switch, but the fragment requests only when its isRequest
     * is false.
     */
    private void showFragment(BaseFragment baseFragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!baseFragment.isAdded()) {
            fragmentTransaction.hide(currentFragment);
            fragmentTransaction.add(IdRes.join_fragmnet_frameLayout, baseFragment, baseFragment
                    .getClass().getName());
        } else {
            fragmentTransaction.hide(currentFragment);
            fragmentTransaction.show(baseFragment);
        }
        currentFragment = baseFragment;
        currentFragment.onRefre(buildFragmentArgs());
        fragmentTransaction.commit();
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_join_party_commemoration_layout;
    }

    @Override
    protected void init() {
        setTitleContent("入党纪念日");
        fragmentManager = getSupportFragmentManager();

        allPartyTab = (TextView) findViewById(IdRes.all_join_party_tv);
        allPartyLine = (TextView) findViewById(IdRes.all_join_party_line_tv);

        myPartyTab = (TextView) findViewById(IdRes.my_join_party_tv);
        myPartyLine = (TextView) findViewById(IdRes.my_join_party_line_tv);

        allPartyTab.setOnClickListener(this);
        myPartyTab.setOnClickListener(this);

        tabViews.add(allPartyTab);
        tabViews.add(myPartyTab);

        // 是否允许发表感言
        needLoadRequest(AllRequestAppliction.anniversaryPublish);
    }

    /**
     * The entries are read by index through buildFragmentArgs, so their order must match the tab
     * indices.
     */
    @Override
    protected void initBundleData() {
        jumpTypes.add("1");
        jumpTypes.add("0");

        jumpValues.add(AllRequestAppliction.anniversaryList);
        jumpValues.add(AllRequestAppliction.anniversaryList);
    }

    /**
     * Tab 0 sets showingMy true and tab 1 sets it false. The title's right text opens the publish
     * screen.
     */
    @Override
    public void doClick(View v) {
        super.doClick(v);

        if(v == allPartyTab) {
            tabIndex = 0;
            showingMy = true;
            updateTabs();
        }else if(v == myPartyTab) {
            tabIndex = 1;
            showingMy = false;
            updateTabs();
        }else if(IdRes.top_title_right_text_tv == v.getId())
            startbaseActivity(JoinPartyPublishActivity.class);
    }

    /**
     * 2457 is the result JoinPartyPublishActivity sets after publishing. Clearing the request flag
     * forces tab 1's fragment to send again from onRefre.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2457 == resultCode) {
            if (tabIndex == 1) {
                currentFragment.setRequest(false);
                currentFragment.onRefre(buildFragmentArgs());
            }
        }
    }

    /**
     * A failed publish check still builds the tabs, but only if they were not built already.
     */
    @Override
    public void doAfterRequestFail(String act, Object retcode, String retMessage) {
        super.doAfterRequestFail(act, retcode, retMessage);
        if (AllRequestAppliction.anniversaryPublish.equals(act)) {
            // 初始化页面
            if (fragments.isEmpty())
                initFragments();
        } else if (currentFragment != null)
            currentFragment.doAfterRequestFail(act, retcode, retMessage);
    }

    /**
     * Any success other than the literal "false" enables the publish action, and the tabs are
     * built either way.
     */
    @Override
    public void doAfterRequestSuccess(String act, String resultMsg) {
        super.doAfterRequestSuccess(act, resultMsg);
        if (AllRequestAppliction.anniversaryPublish.equals(act)) {
            // 允许发表感言
            if (!resultMsg.equals("false"))
                setRightActionTv("发表感言");
            // 初始化页面
            initFragments();
        } else if (currentFragment != null)
            currentFragment.doAfterRequestSuccess(act, resultMsg);
    }

    /**
     * Fragments that were never added to the manager get their teardown calls here. Added ones are
     * left to the fragment manager.
     */
    @Override
    protected void onDestroy() {
        for(JoinPartyListFragment f: fragments) {
            if (f.isAdded())
                continue;
            f.onDestroyView();
            f.onDestroy();
        }
        super.onDestroy();
    }
}
