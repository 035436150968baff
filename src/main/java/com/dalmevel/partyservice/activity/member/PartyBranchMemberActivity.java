/*
 * Shows a branch's people under two tabs, each backed by its own PartyMemberFragment. The
 * fragments do not send requests themselves: they call requestSender, which sends through this
 * activity, and the activity routes each result back. Routing uses orgIds, which holds one request
 * method name per tab, in tab order. When the screen is opened with a branch, the branch's id is
 * given to both fragments. Without a branch, a different pair of method names is used.
 */
package com.dalmevel.partyservice.activity.member;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.Layouts;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.dalmevel.partyservice.bean.PartyBranchInfo;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description:   我的支部 我的内容详情界面
 */
public class PartyBranchMemberActivity extends BaseActivity {
    private TextView branchTab;
    private TextView partyMemberTab;
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * Set to -1 until the first selectTab. Afterwards it is an index into tabViews, fragments and
     * orgIds together.
     */
    int selectedTab = -1;
    private FragmentManager fragmentManager;
    private List<PartyMemberFragment> fragments = new ArrayList<>();
    /**
     * Starts as a bare BaseFragment so the first showFragment has something to pass to hide.
     */
    private BaseFragment currentFragment = new BaseFragment();
    /**
     * Request method names listed in tab order. doAfterRequestSuccess uses indexOf to map a
     * response back to a fragment.
     */
    private List<String> orgIds = new ArrayList<>();
    private PartyBranchInfo branchInfo;

    @Override
    protected int getContentViewId() {
        return Layouts.activity_banch_member_layout;
    }

    @Override
    protected void initBundleData() {
        branchInfo = (PartyBranchInfo) IntentDataUtils.getSerializableData(getIntent(), "Serializable");
    }

    @Override
    protected void init() {
        // A branch with no short name falls back to a generic title, and no branch at all gives
        // the "my branch" title.
        setTitleContent(branchInfo != null ? StringUtils.backDefaultStr(branchInfo.getSimplename(), "党支部") : "我的党支部");
        fragmentManager = getSupportFragmentManager();
        branchTab = (TextView) findViewById(IdRes.branch_meber_tv);
        partyMemberTab = (TextView) findViewById(IdRes.party_meber_tv);
        branchTab.setOnClickListener(this);
        partyMemberTab.setOnClickListener(this);
        tabViews.add(branchTab);
        tabViews.add(partyMemberTab);
        // Must come after both tabs are added, because one fragment is created per tab view;
        // selectTab then reads fragments and orgIds.
        initFragments();
        selectTab(branchTab);
    }

    /**
     * Creates one fragment per tab, all sharing requestSender, and fills orgIds in the same order.
     */
    private void initFragments() {
        for (int i = 0; i < tabViews.size(); i++) {
            PartyMemberFragment fragment = new PartyMemberFragment();
            fragment.setDataToFragment(requestSender);
            fragments.add(fragment);
        }
        if (branchInfo != null) {
            orgIds.add(AllRequestAppliction.partyOrgId);
            orgIds.add(AllRequestAppliction.partyMemberId);
            // Both tabs query the same branch id. Without a branch the fragments keep their
            // default empty id.
            fragments.get(0).setPartyOrgId(branchInfo.getId());
            fragments.get(1).setPartyOrgId(branchInfo.getId());
        } else {
            orgIds.add(AllRequestAppliction.partyBatchMember);
            orgIds.add(AllRequestAppliction.partyMember);
        }
    }

    private void selectTab(TextView select) {
        for (int i = 0; i < tabViews.size(); i++) {
            // Matches the tab by reference, so only the two registered TextViews can be selected.
            if (select == tabViews.get(i)) {
                // Set before showFragment, because showFragment reads orgIds.get(selectedTab).
                selectedTab = i;
                ViewUtils.changeShapeSolidColor(tabViews.get(i), getResources().getColor(ColorRes.color_e32416));
                showFragment(fragments.get(i));
            } else {
                ViewUtils.changeShapeSolidColor(tabViews.get(i), getResources().getColor(ColorRes.color_fe6b6a));
            }
        }

    }

    private void showFragment(BaseFragment baseFragment) {
        FragmentTransaction fts = fragmentManager.beginTransaction();
        if (!baseFragment.isAdded()) {
            fts.hide(currentFragment);
            // Both fragments have the same class, so both are added under the same tag.
            fts.add(IdRes.party_member_fragmnet_frameLayout, baseFragment, baseFragment.getClass().getName());
        } else {
            fts.hide(currentFragment);
            fts.show(baseFragment);
        }
        currentFragment = baseFragment;
        // Gives the fragment its request method name. The fragment sends a request only if it is
        // not already refreshing.
        baseFragment.onRefre(orgIds.get(selectedTab));
        fts.commit();
    }


    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Only the two tabs are handled; any other clicked view is left to the base class.
        TextView select = v == branchTab ? branchTab : v == partyMemberTab ? partyMemberTab : null;
        if (select != null) {
            selectTab(select);
        } else {
            v.getId();
        }
    }

    /**
     * Fragments send requests through this sender, so the results come back through this
     * activity's callbacks below.
     */
    BaseFragment.RequestSender requestSender = new BaseFragment.RequestSender() {
        @Override
        public void sendReq(String method, MessageInfo... infos) {
            //进行支部与党员列表请求
            needLoadRequest(method, infos);
        }
    };


    @Override
    public void doAfterRequestFail(String method, Object tag, String msg) {
        super.doAfterRequestFail(method, tag, msg);
        // Failures are not matched by method and always go to the fragment currently shown.
        if (currentFragment != null) {
            currentFragment.doAfterRequestFail(method, tag, msg);
        }
    }

    /**
     * Results go to the fragment whose tab uses the request method, or to the fragment shown now
     * if no tab uses it.
     */
    @Override
    public void doAfterRequestSuccess(String method, String result) {
        super.doAfterRequestSuccess(method, result);
        // Example: with a branch, a response for partyMemberId gives index 1 and goes to the
        // second fragment, even if the first tab is showing.
        int index = orgIds.indexOf(method);
        BaseFragment target = index >= 0 ? fragments.get(index) : currentFragment;
        if (target != null) {
            target.doAfterRequestSuccess(method, result);
        }
    }
}
