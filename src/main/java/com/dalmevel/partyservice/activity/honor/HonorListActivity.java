/*
 * Shows an honor room with three category tabs, each backed by its own HonorListFragment, plus
 * year and level filters and a search shortcut. Nothing is shown until the honorLevel dictionary
 * arrives; its response fills the level choices, creates the fragments and selects the first tab.
 * The fragments send their requests through requestSender, so responses and failures come back to
 * this activity. The activity handles the dictionary itself and forwards everything else to
 * currentFragment. Any tab change or filter choice rebuilds the parameter map from
 * chooseTypeIndex, chooseYear and chooseLevel and hands it to the visible fragment's onRefre.
 */
package com.dalmevel.partyservice.activity.honor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.dalmevel.partyservice.bean.HonorTypeInfo;
import com.xzkb.dialoglibrary.dialog.BaseDialog;
import com.xzkb.dialoglibrary.dialog.TimeDialog;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.DateUtil;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class HonorListActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private TextView selfTab, selfLineTab, branchTab, branchLineTab, joinTab, joinLineTab, timeTab, levelTab;
    /**
     * Request values for the tabs: positions 0, 1 and 2 map to types 1, 2 and 3.
     */
    List<Integer> tabIndexes = new ArrayList<>();
    /**
     * tabViews, indicators and fragments are kept in the same order, so one index selects a tab,
     * its underline and its fragment.
     */
    List<TextView> tabViews = new ArrayList<>();
    List<TextView> indicators = new ArrayList<>();
    private TimeDialog timeDialog;
    private List<String> yearList = new ArrayList<>();
    private List<String> levelList = new ArrayList<>();

    private int chooseTypeIndex = 0;
    /**
     * These are empty strings until the user picks a filter, so the first map carries no year and
     * no level.
     */
    private String chooseYear = "", chooseLevel = "";
    private List<HonorListFragment> fragments = new ArrayList<>();
    /**
     * Starts as a plain BaseFragment rather than null, so the first showFragment has something to
     * hide and the forwarding calls have a target.
     */
    private BaseFragment currentFragment = new BaseFragment();
    private List<HonorTypeInfo> typeList = new ArrayList<>();

    @Override
    public void doAfterRequestFail(String tag, Object callbackData, String str) {
        super.doAfterRequestFail(tag, callbackData, str);
        // Failures of requests sent by the fragments are passed on to the visible one.
        if (null != currentFragment)
            currentFragment.doAfterRequestFail(tag, callbackData, str);
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_honor_list_layout;
    }

    @Override
    protected void init() {
        setTitleContent("荣誉室");
        setTitleRightImg(PartyResourceIds.all_seach);
        fragmentManager = getSupportFragmentManager();
        selfTab = (TextView) findViewById(IdRes.party_member_self_tv);
        selfLineTab = (TextView) findViewById(IdRes.party_member_self_line_tv);
        branchTab = (TextView) findViewById(IdRes.party_branch_tv);
        branchLineTab = (TextView) findViewById(IdRes.party_branch_line_tv);
        joinTab = (TextView) findViewById(IdRes.my_join_party_tv);
        joinLineTab = (TextView) findViewById(IdRes.my_join_party_line_tv);
        timeTab = (TextView) findViewById(IdRes.choose_time_tv);
        levelTab = (TextView) findViewById(IdRes.choose_hierarchy_tv);

        selfTab.setOnClickListener(this);
        branchTab.setOnClickListener(this);
        joinTab.setOnClickListener(this);
        timeTab.setOnClickListener(this);
        levelTab.setOnClickListener(this);

        tabViews.add(selfTab);
        tabViews.add(branchTab);
        tabViews.add(joinTab);

        indicators.add(selfLineTab);
        indicators.add(branchLineTab);
        indicators.add(joinLineTab);

        tabIndexes.add(1);
        tabIndexes.add(2);
        tabIndexes.add(3);

        loadDictLevels();
    }

    @Override
    protected void initBundleData() {
        int year = DateUtil.getYear(new Date());
        // Years run from 1921 to the current year inclusive, year - 1920 entries in all. Each
        // carries the 年 suffix, which onChooseData strips again.
        for (int i = 1921; i < year + 1; i++) {
            yearList.add(i + "年");
        }
    }


    /**
     * Lets fragments issue requests through this activity's needLoadRequest, so their responses
     * arrive in doAfterRequestSuccess here.
     */
    BaseFragment.RequestSender requestSender = new BaseFragment.RequestSender() {
        @Override
        public void sendReq(String tag, MessageInfo... infos) {
            needLoadRequest(tag, infos);
        }
    };

    private void initShowFragment() {
        HonorListFragment fragment;
        // One fragment per tab, created only after the dictionary response.
        for (int i = 0; i < tabViews.size(); i++) {
            fragment = new HonorListFragment();
            fragment.setDataToFragment(requestSender);
            fragments.add(fragment);
        }
    }

    private void showFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!fragment.isAdded()) { // 如果fragment没被添加过
            fragmentTransaction.hide(this.currentFragment);    // 隐藏当前Fragment
            fragmentTransaction.add(IdRes.honor_fragmnet_frameLayout, fragment, fragment.getClass().getName());
        } else {
            fragmentTransaction.hide(this.currentFragment);    // 隐藏当前Fragment
            fragmentTransaction.show(fragment);            // 显示新的Fragment
        }
        // currentFragment is switched before onRefre, so forwarded responses reach the fragment
        // that is now shown.
        this.currentFragment = fragment;
        // The fragment reloads with the current tab type and filters every time it is shown, so
        // switching tabs picks up filter changes made elsewhere.
        fragment.onRefre(buildParams());
        fragmentTransaction.commit();
    }

    private Map<String, String> buildParams() {
        LogUtil.showLog("backFragmnetMap", "chooseType:" + chooseTypeIndex);
        LogUtil.showLog("backFragmnetMap", "chooseLevel:" + chooseLevel);
        LogUtil.showLog("backFragmnetMap", "chooseYear:" + chooseYear);
        Map<String, String> map = new HashMap<>();
        // These keys are shared with the fragment: type goes under AllStringJumpVaule, level under
        // jumpType and year under jumpIntType. Tab 1 with no filters gives AllStringJumpVaule=2
        // and empty jumpType and jumpIntType.
        map.put("AllStringJumpVaule", tabIndexes.get(chooseTypeIndex) + "");
        map.put("jumpType", chooseLevel);
        map.put("jumpIntType", chooseYear);
        return map;
    }

    private void loadDictLevels() {
        needLoadRequest(AllRequestAppliction.dictGetDict, new MessageInfo("dictType", "honorLevel"));
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Tab labels switch tabs, the two filter labels open the chooser, and the title's right
        // image opens search.
        if (view == selfTab || view == branchTab || view == joinTab) {
            selectTab(view);
        } else if (view == timeTab || view == levelTab) {
            // Both filters share one dialog; dialogType tells showChooseDialog which list to show
            // and tells onChooseData which field to set.
            dialogType = view == timeTab ? 0 : 1;
            showChooseDialog();
        } else if (IdRes.top_title_right_iv == view.getId()) {
            Bundle bundle = new Bundle();
            // The search screen keys its stored history by user and by this jumpType.
            bundle.putString("jumpType", "honor");
            startbaseActivity(HonorSearchActivity.class, bundle);
        }
    }

    private void selectTab(View view) {
        // Tabs do nothing until the dictionary response has created the fragments.
        if (fragments.isEmpty())
            return;

        for (int i = 0; i < tabViews.size(); i++) {
            if (view == tabViews.get(i)) {
                chooseTypeIndex = i;
                tabViews.get(i).setTextColor(getAppColor(ColorRes.color_e32416));
                indicators.get(i).setVisibility(View.VISIBLE);
            } else {
                tabViews.get(i).setTextColor(getAppColor(ColorRes.color_333333));
                indicators.get(i).setVisibility(View.INVISIBLE);
            }
        }
        showFragment(fragments.get(chooseTypeIndex));
    }

    // 0: choosing the year, 1: choosing the honor level
    private int dialogType = 0;

    private void showChooseDialog() {

        // The dialog is built once and reused; its title and list are swapped on every show.
        if (timeDialog == null) {
            timeDialog = new TimeDialog.Builder()
                    .setOnChooseClick(createChooseListener())
                    .setTitleData("获奖时间")
                    .setLeftData("取消")
                    .setRightData("确定")
                    .setDataList(yearList).build(CTX);

            ViewUtils.fillToshow(timeDialog);
        }

        timeDialog.show();
        // The dialog is shown first, then retitled and refilled to match the current dialogType.
        if (dialogType == 0) {
            timeDialog.setTitleData("获奖时间");
            timeDialog.setDataList(yearList);
        } else if (1 == dialogType) {
            timeDialog.setTitleData("获奖级别");
            timeDialog.setDataList(levelList);
        }
    }


    private BaseDialog.onChooseClick createChooseListener() {
        return new BaseDialog.onChooseClick() {
            @Override
            public void onChooseData(int code, String str) {
                LogUtil.showLog("backOnChooseClick", "chooseData:" + str);
                if (dialogType == 0) {
                    // Only the numeric year is kept, without the 年 suffix.
                    chooseYear = str.replace("年", "");
                } else if (1 == dialogType) {
                    // code is the picked position. levelList and typeList are filled in the same
                    // order, so it selects the matching dictionary entry, whose value is what gets
                    // sent.
                    chooseLevel = typeList.get(code).getDictValue() + "";
                }
                // A filter change reloads only the visible fragment; the others get the new values
                // from showFragment when they are shown.
                if (null != currentFragment)
                    currentFragment.onRefre(buildParams());
            }
        };
    }


    @Override
    public void doAfterRequestSuccess(String tag, String str) {
        super.doAfterRequestSuccess(tag, str);

        if (AllRequestAppliction.dictGetDict.equals(tag)) {
            try {
                JSONArray jsonArray = new JSONArray(str);

                // The dictionary response is an array whose first element holds the levels under
                // children.
                JSONArray jsonArray1 = JsonUtils.getJSONArray(jsonArray.getJSONObject(0), "children");
                HonorTypeInfo typeInfo;
                if (null != jsonArray1) {
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        typeInfo = (HonorTypeInfo) FastJsonUtils.jsonToBean(jsonArray1.getString(i), HonorTypeInfo.class);
                        typeList.add(typeInfo);
                        levelList.add(typeInfo.getDictName());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The fragments are created and the first tab shown even if parsing failed; in that
            // case the level list stays empty.
            initShowFragment();
            selectTab(selfTab);
        } else {
            // Every other tag belongs to a request sent by a fragment.
            if (null != currentFragment)
                currentFragment.doAfterRequestSuccess(tag, str);
        }
    }
}
