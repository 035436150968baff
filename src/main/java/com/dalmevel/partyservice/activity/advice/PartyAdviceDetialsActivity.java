/*
 * Shows one suggestion. initBundleData reads the serialized list item, and init fills the type and
 * time from it and requests the full text by id. When the item has a comma-separated "imgs"
 * string, init also builds a three-column picture grid sized by row count. Tapping a picture opens
 * BrowseAdvicePicActivity at that position. The content text is filled later by the suggestionId
 * response.
 */
package com.dalmevel.partyservice.activity.advice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseActivity;

import com.dalmevel.partyservice.bean.AdviceDetailsInfo;
import com.dalmevel.partyservice.bean.ChoosePicInfo;
import com.dalmevel.partyservice.bean.PartyAdviceDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import party.service.adapter.PartyItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class PartyAdviceDetialsActivity extends BaseActivity {
    private TextView typeText, timeText, contentText;
    /**
     * Null when the extra is absent; init then leaves the views empty and sends no request.
     */
    private PartyAdviceDataInfo adviceData;
    private PartyItemAdapter picAdapter;
    private BaseRecycleView picRecycleView;
    private List<ChoosePicInfo> picList = new ArrayList<ChoosePicInfo>();

    private void loadAdviceDetail(String id) {
        needLoadRequest(AllRequestAppliction.suggestionId,
                new MessageInfo("id", id));
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_advice_detials_layout;
    }

    @Override
    protected void init() {
        setTitleContent("建议详情");
        typeText = (TextView) findViewById(IdRes.item_advice_type_tv);
        timeText = (TextView) findViewById(IdRes.item_advice_time_tv);
        contentText = (TextView) findViewById(IdRes.item_advice_content_tv);
        picRecycleView = (BaseRecycleView) findViewById(IdRes.sendpic_baserecycleview);
        picRecycleView.setLayoutManager(new GridLayoutManager(CTX, 3));
        if (adviceData != null) {
            typeText.setText(adviceData.getTitle() + "方面的建议");
            timeText.setText(adviceData.getCreateTime());
            // The list item carries no content, so it is fetched and set in doAfterRequestSuccess.
            loadAdviceDetail(adviceData.getId());
            String imgsString = adviceData.getImgs();
            // The grid is filled and made visible only when "imgs" is non-empty.
            if (!StringUtils.isStringToNUll(imgsString)) {
                picRecycleView.setVisibility(View.VISIBLE);
                picRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
                    @Override
                    public void OnItemClickListener(View view, int pos) {
                        Bundle bundle = new Bundle();
                        // Passes the "imgs" pictures as the JSON array BrowseAdvicePicActivity
                        // parses, with the tapped position.
                        bundle.putString("jumpType", new JSONArray(Arrays.asList(adviceData.getImgs().split(","))).toString());
                        bundle.putInt("jumpIntType", pos);
                        startbaseActivity(BrowseAdvicePicActivity.class, bundle);
                    }
                });
                LogUtil.showLog("sendpicBaserecycleview", imgsString);
                // For example, "a,b,c,d" gives four pictures.
                String[] pics = imgsString.split(",");
                int picCount = pics.length;
                // The height follows the row count of a three-column grid. One to three pictures
                // give 120dp, four to six give 240dp, and seven or more give 360dp, so four
                // pictures get 240dp.
                if (picCount < 4)
                    ViewUtils.initHeightPXSize(this, picRecycleView, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(CTX, 40 * 3));
                else if (picCount < 7)
                    ViewUtils.initHeightPXSize(this, picRecycleView, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(CTX, 40 * 6));
                else
                    ViewUtils.initHeightPXSize(this, picRecycleView, ViewUtils.LineraLayoutFlag, TransformUtil.dip2px(CTX, 40 * 9));

                for (int i = 0; i < picCount; i++) {
                    String path = pics[i];
                    ChoosePicInfo choosePicInfo = new ChoosePicInfo();
                    choosePicInfo.setErrorRes(PartyResourceIds.add_pic);
                    choosePicInfo.setPicFileurl(path);
                    // Set on every cell here because each path comes from the stored "imgs" string
                    // rather than a picked file.
                    choosePicInfo.setFromUrl(true);
                    choosePicInfo.setViewType(3);
                    picList.add(choosePicInfo);
                }
                // The adapter is created once and shares picList.
                if (picAdapter == null) {
                    picAdapter = new PartyItemAdapter(CTX, picList);
                    picRecycleView.setAdapter(picAdapter);
                }

            }


        }
    }

    @Override
    protected void initBundleData() {
        adviceData = (PartyAdviceDataInfo) IntentDataUtils.getSerializableData(getIntent(), "Serializable");
    }

    @Override
    public void doAfterRequestSuccess(String requestID, String data) {
        super.doAfterRequestSuccess(requestID, data);
        if (AllRequestAppliction.suggestionId.equals(requestID)) {
            try {
                // A parse failure is swallowed and the content text stays empty.
                AdviceDetailsInfo  adviceDetailsInfo = (AdviceDetailsInfo) FastJsonUtils.jsonToBean(data,AdviceDetailsInfo.class);
                contentText.setText(adviceDetailsInfo.getContent());
            } catch (Exception e) {
            }

        }
    }
}
