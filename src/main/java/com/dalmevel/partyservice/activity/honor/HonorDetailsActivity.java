/*
 * Loads one honor record by the id of the HonorDataInfo passed in the intent and shows it as six
 * label/value rows. The response fields are appended to honorValues in the same order as labels.
 * buildItems pairs the two lists by index into viewType 12 rows and hides the divider on the last
 * row only.
 */
package com.dalmevel.partyservice.activity.honor;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.bean.HonorDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.JsonUtils;

import app.resources.Drawables;
import app.resources.IdRes;
import app.resources.Layouts;
import party.service.adapter.PartyItemAdapter;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HonorDetailsActivity extends BaseActivity {

    /**
     * Row captions. Their order must match the field order in doAfterRequestSuccess, because both
     * lists are read with the same index.
     */
    String[] labels = new String[]{"荣誉获得者", "荣誉类型", "荣誉层级", "荣誉时间", "所属荣誉", "荣誉内容"};
    HonorDataInfo honorInfo;
    PartyItemAdapter adapter;
    List<HonorDataInfo> itemList = new ArrayList<>();
    List<String> honorValues = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return Layouts.activity_honor_details_layout;
    }

    @Override
    protected void init() {
        setTitleContent("荣誉详情");
        // Uses this layout's own honor_listview as the list, with a shadowed background.
        listDataRecycleView = (BaseRecycleView) findViewById(IdRes.honor_listview);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setBackgroundResource(Drawables.have_yinying_shape_on);
        requestDetail();

    }

    private void requestDetail() {
        // Only the id of the passed-in record is sent; every shown value comes from the response.
        needLoadRequest(AllRequestAppliction.honorRoomDetail, new MessageInfo("honorRoomID", honorInfo.getId()));
    }

    private void buildItems() {
        HonorDataInfo info;
        // honorValues must hold at least labels.length entries, or get(i) throws.
        for (int i = 0; i < labels.length; i++) {
            info = new HonorDataInfo();
            info.setName(labels[i]);
            info.setHonor(honorValues.get(i));
            info.setViewType(12);
            // Only the last row, index 5, hides its divider line.
            if (i == labels.length - 1)
                info.setShowLine(false);
            else
                info.setShowLine(true);
            itemList.add(info);
        }
        refreshList();
    }

    private void refreshList() {
        // An empty list gets one blank HonorDataInfo so the adapter has a row to draw.
        if (itemList.size() == 0) {
            itemList.add(new HonorDataInfo());
        }

        // The first call wraps itemList itself in the adapter; later calls hand the same list to
        // setData.
        if (null == adapter) {
            adapter = new PartyItemAdapter(this, itemList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, itemList);
        }
    }

    @Override
    protected void initBundleData() {
        // Read from the "Serializable" extra; requestDetail uses it only for its id.
        honorInfo = (HonorDataInfo) IntentDataUtils.getSerializableData(getIntent(), "Serializable");
    }

    @Override
    public void doAfterRequestSuccess(String tag, String str) {
        super.doAfterRequestSuccess(tag, str);
        if (AllRequestAppliction.honorRoomDetail.equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                // values are added in the same order as the labels
                honorValues.add(JsonUtils.getValueFromJSONObject(jsonObject, "name"));
                honorValues.add(JsonUtils.getValueFromJSONObject(jsonObject, "honorType"));
                honorValues.add(JsonUtils.getValueFromJSONObject(jsonObject, "honorLevel"));
                honorValues.add(JsonUtils.getValueFromJSONObject(jsonObject, "year"));
                honorValues.add(JsonUtils.getValueFromJSONObject(jsonObject, "honorTitle"));
                honorValues.add(JsonUtils.getValueFromJSONObject(jsonObject, "content"));

                buildItems();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
