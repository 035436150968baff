/*
 * Shows points history by month. On start it requests the list of months, builds a horizontal
 * month strip and selects the last month, which requests that month's details. Each detail reply
 * rebuilds todayDetailList as one summary row holding the month's total followed by the records,
 * and shows it in the vertical list. The two tab texts switch the shown list between
 * todayDetailList and useDetailList and move the underline. selectedPosition, screeningTime and
 * totalFraction are shared by the month click, selectMonth and the reply handler, and a selection
 * sets the month and zeroes the total before its request goes out.
 */
package com.dalmevel.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.user.bean.MonthIntegralInfo;
import com.dalmevel.user.bean.ScoreDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.resources2.ViewIds;
import app.home.integral.IntegralListAdapter;
import app.ui.base.BaseActivity;
import app.resources2.LayoutResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细 - activity
 */

public class IntegralDetialsActivity extends BaseActivity {

    private TextView todayGetText, todayGetLineText;
    private TextView useIntegralText, useIntegralLineText;

    private BaseRecycleView monthRecycleView;
    private IntegralListAdapter monthAdapter;
    /**
     * Month rows for the strip; replies append to it, and a single empty row stands in when none
     * have arrived.
     */
    private List<MonthIntegralInfo> monthList = new ArrayList<>();

    private IntegralListAdapter detailAdapter;
    private List<ScoreDataInfo> todayDetailList = new ArrayList<>();//获得积分详情列表
    private List<ScoreDataInfo> useDetailList = new ArrayList<>();//使用积分详情列表

    /**
     * Every month's fraction seen so far; it is sorted in place and never cleared, so its last
     * element is the largest across all month replies received.
     */
    private List<Integer> fractionList = new ArrayList<>();
    /**
     * Index of the highlighted month, -1 until the first selection.
     */
    private int selectedPosition = -1;
    /**
     * Month string of the current selection; sent as ScreeningTime and copied into each detail row
     * and the summary row.
     */
    private String screeningTime = "";

    /**
     * Running sum of the fraction values in the current month's detail reply; selectMonth sets it
     * back to 0 before each request.
     */
    private long totalFraction = 0;

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_integral_detials_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {
        setTitleContent("积分明细");

        initRefreshView();
        listDataPullrefreshlayout.setHasHeader(false);
        listDataPullrefreshlayout.setHasFooter(false);

        monthRecycleView = findViewById(ViewIds.get_integral_recycleview);
        todayGetText = findViewById(ViewIds.today_get_integral_tv);
        todayGetLineText = findViewById(ViewIds.today_get_integral_line_tv);
        useIntegralText = findViewById(ViewIds.use_integral_tv);
        useIntegralLineText = findViewById(ViewIds.use_integral_line_tv);

        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Months scroll horizontally, while details use the inherited vertical
        // listDataRecycleView.
        monthRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Tapping the month that is already highlighted does nothing, so no duplicate
                // request is sent.
                if (selectedPosition == position) {
                    return;
                }

                // The old highlight is cleared before the new one is set and loaded; moving from
                // month 2 to month 4 calls selectMonth(2, false) then selectMonth(4, true).
                if (selectedPosition > -1) {//原来选中的
                    selectMonth(selectedPosition, false);
                }
                selectedPosition = position;
                selectMonth(selectedPosition, true);
            }
        });

        todayGetText.setOnClickListener(this);
        useIntegralText.setOnClickListener(this);

        // Start of the chain: month reply, then showMonthList, then selectMonth, then the detail
        // request.
        requestMonthTime();
    }

    /**
     * 加载可查询的月份和数据
     */
    private void requestMonthTime() {
        needLoadRequest(AllRequestAppliction.integralTime);
    }

    /**
     * 请求某月的积分
     */
    private void requestDetail(String month) {
        needLoadRequest(AllRequestAppliction.integralDetailed, new MessageInfo("ScreeningTime", month));
    }

    /**
     * 选中某月
     *
     * @param position 位置
     * @param selected 是否选中
     */
    private void selectMonth(int position, boolean selected) {
        int size = ListUtils.backArrayListSize(monthList);
        // An out-of-range position or an empty list is ignored, so neither a highlight change nor
        // a request happens.
        if (size > 0 && position < size) {
            MonthIntegralInfo info = monthList.get(position);
            info.setShowBg(selected);
            monthList.set(position, info);
            // Redraws only this month's row, passing the row as the change payload.
            monthAdapter.notifyItemChanged(position, info);

            // Only selecting loads data; deselecting just clears the highlight. The total is
            // zeroed before the request because the detail handler adds into it.
            if (selected) {
                screeningTime = info.getDate();
                totalFraction = 0;
                requestDetail(screeningTime);
            }
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        List<ScoreDataInfo> list = null;
        // Each tab shows its own underline, hides the other and shows its list; any other view
        // leaves list null and changes nothing.
        if (v == todayGetText) {
            todayGetLineText.setVisibility(View.VISIBLE);
            useIntegralLineText.setVisibility(View.INVISIBLE);
            list = todayDetailList;
        } else if (v == useIntegralText) {
            todayGetLineText.setVisibility(View.INVISIBLE);
            useIntegralLineText.setVisibility(View.VISIBLE);
            list = useDetailList;
        }
        if (list != null) {
            showDetailList(list);
        }
    }

    @Override
    public void doAfterRequestSuccess(String BaseUrl, String returnData) {
        super.doAfterRequestSuccess(BaseUrl, returnData);

        //月列表
        if (AllRequestAppliction.integralTime.equals(BaseUrl)) {

            // An empty reply skips parsing but still reaches showMonthList, which adds a
            // placeholder row when no months exist.
            if (!StringUtils.isStringToNUll(returnData)) {
                try {
                    JSONArray array = new JSONArray(returnData);
                    List<MonthIntegralInfo> newList = new ArrayList<>();
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // fraction is read twice per object: once into fractionList for the
                            // maximum and once as the row's own number.
                            fractionList.add(JsonUtils.getIntValueFromJSONObject(object, "fraction"));
                            MonthIntegralInfo monthIntegralInfo = new MonthIntegralInfo();
                            monthIntegralInfo.setDate(JsonUtils.getValueFromJSONObject(object, "createTimes"));
                            monthIntegralInfo.setNum(JsonUtils.getIntValueFromJSONObject(object, "fraction"));
                            monthIntegralInfo.setViewType(6);

                            newList.add(monthIntegralInfo);
                        }

                        // Ascending sort puts the largest fraction last: fractions 30, 120 and 75
                        // sort to 30, 75, 120, so every month row gets max 120. The length check
                        // above keeps fractionList non-empty here.
                        Collections.sort(fractionList);
                        int max = fractionList.get(fractionList.size() - 1);

                        // Rows reach monthList only after the whole array has parsed, so a
                        // JSONException partway through leaves monthList unchanged.
                        for (MonthIntegralInfo info : newList) {
                            info.setMax(max);
                            monthList.add(info);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
            // Runs even after a parse failure or empty reply, so the last row, possibly the
            // placeholder, is always selected and its details requested.
            showMonthList();

            //积分明细
        } else if (AllRequestAppliction.integralDetailed.equals(BaseUrl)) {
            // Parsed detail rows for this reply; empty when the reply is empty or cannot be
            // parsed.
            List<ScoreDataInfo> dataInfos = new ArrayList<>();
            if (!StringUtils.isStringToNUll(returnData)) {
                //重置
                todayDetailList.clear();

                try {
                    JSONObject jsonObject = new JSONObject(returnData);
                    JSONArray array = JsonUtils.getJSONArray(jsonObject, "list");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            ScoreDataInfo scoreIntegralInfo = (ScoreDataInfo) FastJsonUtils.
                                    jsonToBean(array.getString(i), ScoreDataInfo.class);
                            // Each fraction string is parsed as a long and summed: fractions "5"
                            // and "10" give 15, later shown as "+15分". A NumberFormatException
                            // from a non-numeric fraction is not caught by the JSONException
                            // handler below.
                            totalFraction += Long.parseLong(scoreIntegralInfo.getFraction());
                            scoreIntegralInfo.setViewType(8);

                            // Each record carries the month it was requested for.
                            scoreIntegralInfo.setScreeningTime(screeningTime);
                            dataInfos.add(scoreIntegralInfo);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            // A newly loaded month always opens on the obtained tab, matching showDetails filling
            // todayDetailList.
            todayGetLineText.setVisibility(View.VISIBLE);
            useIntegralLineText.setVisibility(View.INVISIBLE);

            showDetails(dataInfos);
        }
    }

    /**
     * 显示月份列表
     */
    private void showMonthList() {
        if (ListUtils.backArrayListSize(monthList) == 0) {//暂无数据
            MonthIntegralInfo monthIntegralInfo = new MonthIntegralInfo();
            monthList.add(monthIntegralInfo);
        }

        if (monthAdapter == null) {
            monthAdapter = new IntegralListAdapter(this, monthList);
            monthRecycleView.setAdapter(monthAdapter);
        } else {
            monthAdapter.setData(isRefresh, monthList);
        }

        monthRecycleView.moveToAppointPosition(monthList.size() - 1);

        selectedPosition = monthList.size() - 1;

        selectMonth(selectedPosition, true);
    }

    /**
     * 显示获得的积分详情
     */
    private void showDetails(List<ScoreDataInfo> integralInfos) {
        // The summary row, view type 7, goes first and carries the total summed in the detail
        // reply and the selected month.
        ScoreDataInfo scoreIntegralInfo = new ScoreDataInfo();
        scoreIntegralInfo.setViewType(7);
        scoreIntegralInfo.setScoreNum("+" + totalFraction + "分");
        scoreIntegralInfo.setScreeningTime("" + screeningTime);
        todayDetailList.add(scoreIntegralInfo);

        if (ListUtils.backArrayListSize(integralInfos) > 0) {
            todayDetailList.addAll(integralInfos);
        }
        // Shown with the same detail adapter that the tab clicks use.
        showDetailList(todayDetailList);
    }

    private void showDetailList(List<ScoreDataInfo> integralInfos) {
        // A null list is swapped for a new empty one, which then gets the placeholder below.
        if (integralInfos == null) {
            integralInfos = new ArrayList<>();
        }
        // Set to true on every call, whatever its inherited value, before the list reaches
        // setData.
        isRefresh = true;
        if (ListUtils.backArrayListSize(integralInfos) == 0) {
            // The placeholder goes into the list passed in, so todayDetailList or useDetailList
            // keeps it afterwards; a second call sees size 1 and adds no more.
            ScoreDataInfo dataInfo = new ScoreDataInfo();//占位
            integralInfos.add(dataInfo);
        }

        // Built once around the first list shown; later lists, including the other tab's, go
        // through setData.
        if (detailAdapter == null) {
            detailAdapter = new IntegralListAdapter(this, integralInfos);
            listDataRecycleView.setAdapter(detailAdapter);
        } else {
            detailAdapter.setData(isRefresh, integralInfos);
        }
    }
}
