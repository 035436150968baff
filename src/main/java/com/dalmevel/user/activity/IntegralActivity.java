/*
 * Shows the user's points screen. On start it requests the points sum and fills the total and the
 * "+max分" text from that reply, and only then requests the first page of score records, so the two
 * requests always run in that order. Record replies are parsed into scoreList and handed to one
 * adapter through refreshList. Tapping a record with a listed rule code sets a result code and
 * closes the screen, while the top-right text and the hint layout open the detail and hint
 * screens.
 */
package com.dalmevel.user.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.user.bean.ScoreDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;

import app.resources2.ViewIds;
import app.home.integral.IntegralListAdapter;
import app.ui.base.BaseActivity;
import app.resources2.LayoutResources;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分 - activity
 */

public class IntegralActivity extends BaseActivity {

    private RelativeLayout hintLayout;

    private TextView integralNumText;
    private TextView todayAddText;

    private IntegralListAdapter adapter;
    /**
     * Holds every parsed record plus, when a reply brings none, one placeholder entry; each
     * reply's records are appended and nothing in this class clears the list.
     */
    private List<ScoreDataInfo> scoreList = new ArrayList<>();

    /**
     * Sent as the page parameter; nothing in this class changes it, so every records request asks
     * for page 1 with limit 10.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_integral_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {
        setTitleContent("我的积分");
        setRightActionTv("积分明细");
        hintLayout = findViewById(ViewIds.integal_hint_layout);
        integralNumText = findViewById(ViewIds.integral_num_tv);
        todayAddText = findViewById(ViewIds.integal_today_add_num_tv);

        listDataRecycleView = findViewById(ViewIds.integal_add_num_recycleview);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int childrenViewId, int adapterPosition) {
                // Only child view id 0 reacts, and the tapped record's rule code picks the result
                // code. A code of 0003 matches the first test, so it yields 2456 even though the
                // second test also lists it. 0001, any unlisted code and a null code return
                // without closing, since each comparison calls equals on the literal.
                if (childrenViewId == 0) {
                    String ruleCode = scoreList.get(adapterPosition).getRuleCode();
                    if ("0001".equals(ruleCode)) {
                        return;
                    }
                    if ("0002".equals(ruleCode)
                            || "0003".equals(ruleCode)
                    ) {
                        setResult(2456);
                    } else if ("0003".equals(ruleCode)
                            || "0004".equals(ruleCode)
                            || "0005".equals(ruleCode)
                            || "0006".equals(ruleCode)
                            || "0008".equals(ruleCode)
                            || "0009".equals(ruleCode)
                    ) {
                        setResult(2455);
                    } else if ("0007".equals(ruleCode)
                            || "0010".equals(ruleCode)
                    ) {
                        setResult(2454);
                    } else {
                        return;
                    }
                    // Reached only after one of the three setResult calls, so the caller always
                    // gets a result code when this screen closes from a tap.
                    finish();
                }
            }
        });

        hintLayout.setOnClickListener(this);

        loadIntegralSum();
    }

    private void loadIntegralSum() {
        // First request of the screen; its success handler starts the records request.
        needLoadRequest(AllRequestAppliction.integralSum);
    }

    private void loadScorePage() {
        needLoadRequest(AllRequestAppliction.integralPageRule,
                new MessageInfo("limit", 10),
                new MessageInfo("page", page));
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Stays null for any other view, in which case nothing is started.
        Class<? extends Activity> clazz = null;
        if (v.getId() == ViewIds.top_title_right_text_tv) {
            clazz = IntegralDetialsActivity.class;
        } else if (v == hintLayout) {
            clazz = IntegralGetHintActivity.class;
        }
        if (clazz == null) {
            return;
        }
        startbaseActivity(clazz);
    }

    @Override
    public void doAfterRequestSuccess(String BaseUrl, String returnData) {
        // Base handling runs first, then the reply is routed by the request URL it answers.
        super.doAfterRequestSuccess(BaseUrl, returnData);

        if (AllRequestAppliction.integralSum.equals(BaseUrl)) {//积分数量
            try {
                JSONObject jsonObject = new JSONObject(returnData);
                String max = JsonUtils.getValueFromJSONObject(jsonObject, "maxFraction");
                todayAddText.setText("+" + max + "分");
                String sum = JsonUtils.getValueFromJSONObject(jsonObject, "integralSum");
                integralNumText.setText(sum);

                // Chained here so the records request goes out only after the sum reply has
                // parsed; a JSONException above skips this call and the list is never requested.
                loadScorePage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (AllRequestAppliction.integralPageRule.equals(BaseUrl)) {//积分列表
            try {
                JSONObject jsonObject = new JSONObject(returnData);

                JSONArray array = JsonUtils.getJSONArray(jsonObject, "list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is mapped to ScoreDataInfo and tagged view type 4 for the
                        // adapter; a missing list array adds nothing.
                        ScoreDataInfo integralInfo = (ScoreDataInfo) FastJsonUtils.
                                jsonToBean(array.getString(i), ScoreDataInfo.class);
                        integralInfo.setViewType(4);
                        scoreList.add(integralInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If the list is still empty after this reply, as with an empty or unparseable first
            // reply, one entry flagged as first load is added so the adapter has a row to show.
            if (ListUtils.backArrayListSize(scoreList) == 0) {//第一次
                //第一次加载添加加载数据提示
                ScoreDataInfo info = new ScoreDataInfo();
                info.setFirstLoad(true);
                scoreList.add(info);
            }

            refreshList();
        }
    }

    private void refreshList() {

        // Adds a bare entry when the list is empty, so the adapter always gets at least one row.
        if (scoreList.size() == 0) {
            ScoreDataInfo dataInfo = new ScoreDataInfo();
            scoreList.add(dataInfo);
        }

        // The adapter is built once around scoreList; later replies pass the list through setData
        // with the inherited isRefresh flag.
        if (adapter == null) {
            adapter = new IntegralListAdapter(this, scoreList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, scoreList);
        }
    }
}
