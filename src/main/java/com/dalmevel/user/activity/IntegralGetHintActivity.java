/*
 * Shows the points rule hints as a paged list: the first page is requested on start, pull to
 * refresh reloads page 1, and loading more requests the next page. Each reply is parsed into view
 * type 3 rows, which showHints uses either to replace hintList or to extend it, depending on the
 * inherited isRefresh flag.
 */
package com.dalmevel.user.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.user.bean.IntergraHintInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;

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
 * 积分获取 - activity
 */

public class IntegralGetHintActivity extends BaseActivity {

    private IntegralListAdapter hintAdapter;
    /**
     * Number of the last page loaded; it moves forward only in the success handler.
     */
    private int page = 1;
    private List<IntergraHintInfo> hintList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_integral_hint_layout;
    }

    @Override
    protected void initBundleData() {
        // With isRefresh true, the first page reply clears hintList and does not advance page.
        isRefresh = true;
    }

    @Override
    protected void init() {
        setTitleContent("积分说明");
        TextView hintText = findViewById(ViewIds.get_integral_hint_tv);

        initRefreshView();

        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));

        loadHintPage();

    }

    private void loadHintPage() {
        needLoadRequest(AllRequestAppliction.integralPageRule,
                new MessageInfo("limit", 10),
                new MessageInfo("page", page));
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Goes back to the first page before requesting, whatever was loaded before.
        page = 1;
        loadHintPage();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The next page is requested; the counter advances only once that page arrives.
        page++;
        loadHintPage();
        // Undone at once: with page 1 the request asks for page 2 and page returns to 1, so a
        // failed load leaves it unchanged and the next load asks for page 2 again.
        page--;
    }

    @Override
    public void doAfterRequestSuccess(String BaseUrl, String returnData) {
        super.doAfterRequestSuccess(BaseUrl, returnData);
        if (AllRequestAppliction.integralPageRule.equals(BaseUrl)) {
            // Completes a load-more step: after page 2 arrives, page goes from 1 to 2. A refresh
            // leaves it as startRefreshData set it.
            if (!isRefresh) page++;
            // Rows from this reply only; a parse failure leaves it empty, and a reply without a
            // list adds nothing.
            List<BaseInfo> newHintList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(returnData);
                JSONArray array = JsonUtils.getJSONArray(jsonObject, "list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        IntergraHintInfo hintInfo = (IntergraHintInfo) FastJsonUtils.
                                jsonToBean(array.getString(i), IntergraHintInfo.class);
                        hintInfo.setViewType(3);
                        newHintList.add(hintInfo);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

            showHints(newHintList);
        }
    }

    private void showHints(List newHintList) {
        // A refresh drops the earlier rows; otherwise the new rows are appended after them.
        if (isRefresh) {
            hintList.clear();
        }
        hintList.addAll(newHintList);
        // A single empty hint row stands in when there are no rows at all.
        if (hintList.size() == 0) {//第一次加载为null
            hintList.add(new IntergraHintInfo());
        }

        if (hintAdapter == null) {
            hintAdapter = new IntegralListAdapter(this, hintList);
            listDataRecycleView.setAdapter(hintAdapter);
        } else {
            // The adapter is handed only this reply's rows along with isRefresh, while hintList
            // keeps the full set.
            hintAdapter.setData(isRefresh, newHintList);
        }
    }
}
