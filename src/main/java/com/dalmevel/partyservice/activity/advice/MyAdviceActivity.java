/*
 * Form for submitting a suggestion with a type, text and up to nine pictures. init sets up two
 * three-column grids and requests the "suggestionType" dictionary. When that arrives, its children
 * become the selectable types, and initAdapters builds the type grid and a picture grid seeded
 * with an add placeholder. A type tap keeps a single selection. A picture tap goes through the
 * album permission flow, and the picked file returns via showPicFromCamera. The next button
 * validates the form, then uploadPics either uploads the files first, joining the returned URLs,
 * or goes straight to saveSuggestion. A successful save returns result 2457 and closes.
 */
package com.dalmevel.partyservice.activity.advice;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import app.resources.IdRes;
import app.resources.Layouts;
import app.resources.PartyResourceIds;
import app.ui.base.BaseActivity;

import com.dalmevel.partyservice.bean.AdviceTypeInfo;
import com.dalmevel.partyservice.bean.ChoosePicInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.StringUtils;

import party.service.adapter.PartyItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 我要献言 页面
 */
public class MyAdviceActivity extends BaseActivity {

    private List<AdviceTypeInfo> adviceTypeList = new ArrayList<AdviceTypeInfo>();
    private List<ChoosePicInfo> picList = new ArrayList<ChoosePicInfo>();
    private BaseRecycleView typeRecycleView, picRecycleView;
    private PartyItemAdapter typeAdapter, picAdapter;
    private EditText adviceInput;
    private Button nextButton;
    /**
     * The most recently built picture cell; the add placeholder is also created through it.
     */
    ChoosePicInfo currentPic;
    /**
     * Position of the tapped picture cell, kept for the moment the grid is full and a new pick
     * must replace that cell.
     */
    private int clickedPicPos = 0;
    /**
     * Pictures picked so far; from the ninth pick on, new picks replace a cell instead of being
     * inserted.
     */
    private int picCount = 0;
    /**
     * -1 means no type is chosen, and doClick refuses to submit while it is negative.
     */
    private int selectedTypePos = -1;
    private String adviceContent = "";
    /**
     * Comma-joined URLs returned by uploadBatch; it stays empty when no file was picked, so the
     * save then sends an empty "imgs".
     */
    private String uploadedImgs = "";

    /**
     * The response is handled in the dictGetDict branch of doAfterRequestSuccess.
     */
    private void loadAdviceTypes() {
        needLoadRequest(AllRequestAppliction.dictGetDict,
                new MessageInfo("dictType", "suggestionType"));
    }

    /**
     * Works on the adapter's own list, so the flag change is what the grid shows; only row pos is
     * notified, with the item as payload.
     */
    private void setTypeChoose(int pos, boolean choose) {
        adviceTypeList = typeAdapter.getDataList();
        AdviceTypeInfo adviceTypeInfo = adviceTypeList.get(pos);
        adviceTypeInfo.setChoose(choose);
        adviceTypeList.set(pos, adviceTypeInfo);
        typeAdapter.notifyItemChanged(pos, adviceTypeList.get(pos));
    }

    /**
     * Runs from the dictGetDict response. The adapters are created only once, and the
     * placeholder's view type 3 and missing file path make it the add-picture slot that uploadPics
     * skips.
     */
    private void initAdapters() {
        if (typeAdapter == null) {
            typeAdapter = new PartyItemAdapter(CTX, adviceTypeList);
            typeRecycleView.setAdapter(typeAdapter);
        }
        currentPic = new ChoosePicInfo();
        currentPic.setErrorRes(PartyResourceIds.add_pic);
        currentPic.setViewType(3);
        picList.add(currentPic);
        if (picAdapter == null) {
            picAdapter = new PartyItemAdapter(CTX, picList);
            picRecycleView.setAdapter(picAdapter);
        }

    }

    /**
     * Only cells with a file path become "file" parts. For example, two photos plus the
     * placeholder give two parts and an uploadBatch request, while the placeholder alone saves at
     * once.
     */
    private void uploadPics() {
        picList = picAdapter.getDataList();
        List<MessageInfo> messageInfos = new ArrayList<MessageInfo>();
        for (ChoosePicInfo choosePicInfo : picList) {
            if (!StringUtils.isStringToNUll(choosePicInfo.getPicFileurl()))
                messageInfos.add(new MessageInfo("file", choosePicInfo.getPicFileurl()));
        }
        if (ListUtils.backArrayListSize(messageInfos) > 0)
            initCallData(AllRequestAppliction.uploadBatch, messageInfos);
        else
            saveSuggestion();
    }

    /**
     * Assumes selectedTypePos is valid in adviceTypeList, which doClick ensures, and sends that
     * type's dictValue with the user's "auid".
     */
    private void saveSuggestion() {
        needLoadRequest(AllRequestAppliction.suggestionSave,
                new MessageInfo("content", adviceContent),
                new MessageInfo("contentType", adviceTypeList.get(selectedTypePos).getDictValue()),
                new MessageInfo("imgs", uploadedImgs),
                new MessageInfo("auid", getMyUserInfo().getValue("auid")));
    }

    @Override
    protected int getContentViewId() {
        return Layouts.activity_myadvice_layout;
    }

    @Override
    protected void init() {
        setTitleContent("我的建议");
        typeRecycleView = (BaseRecycleView) findViewById(IdRes.type_baserecycleview);
        adviceInput = (EditText) findViewById(IdRes.input_advice_et);
        picRecycleView = (BaseRecycleView) findViewById(IdRes.sendpic_baserecycleview);
        nextButton = (Button) findViewById(IdRes.my_advice_next);
        typeRecycleView.setLayoutManager(new GridLayoutManager(CTX, 3));
        picRecycleView.setLayoutManager(new GridLayoutManager(CTX, 3));
        typeRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int pos) {

                // Tapping the chosen type does nothing. Otherwise the previous one is cleared
                // first, e.g. moving from 1 to 4 clears row 1 and then marks row 4.
                if (selectedTypePos != pos) {
                    if (selectedTypePos > -1)
                        setTypeChoose(selectedTypePos, false);
                    setTypeChoose(pos, true);
                    selectedTypePos = pos;
                }
            }
        });
        picRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int pos) {
                // The position is stored now because the picked file arrives later, in
                // showPicFromCamera.
                clickedPicPos = pos;
                // Code 4113 links this permission check to the album opening in
                // afterPermissionOpen.
                initPermissionUtils(4113);
                permissionUtils.checkUsePermission(CTX, permissionUtils.ALBUM);
            }
        });
        nextButton.setOnClickListener(this);
        loadAdviceTypes();
    }

    @Override
    protected void initBundleData() {

    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view == nextButton) {
            // Both the text and the type are checked here.
            adviceContent = adviceInput.getEditableText().toString();
            // The content is checked first, so empty text with no type shows only the content
            // toast.
            if (StringUtils.isStringToNUll(adviceContent))
                showToast("请输入您宝贵的意见");
            else if (selectedTypePos < 0)
                showToast("请选择建议类型");
            else
                uploadPics();
        }
    }

    @Override
    public void showPicFromCamera(int type, Bitmap bimap, String path) {
        super.showPicFromCamera(type, bimap, path);
        // The count rises before the check. Picks one to eight are inserted at index 0, so the
        // placeholder stays last. After eight picks the list has nine cells with the placeholder
        // at 8. The ninth pick replaces the cell at clickedPicPos, and tapping the placeholder
        // there turns it into the ninth photo.
        picCount++;
        currentPic = new ChoosePicInfo();
        currentPic.setPicFileurl(path);
        currentPic.setErrorRes(PartyResourceIds.add_pic);
        currentPic.setViewType(3);
        if (picCount < 9) {
            picList.add(0, currentPic);
            // The whole list is refreshed because inserting at the front shifts every position.
            picAdapter.setData(true, picList);
        } else {
            picList.set(clickedPicPos, currentPic);
            picAdapter.notifyItemChanged(clickedPicPos, currentPic);
        }

    }

    @Override
    public void afterPermissionOpen(int type) {
        super.afterPermissionOpen(type);
        switch (type) {
            // Matches the code passed in the picture click handler.
            case 4113:
                toAlbumToGetPic(4113);
                break;
        }
    }

    @Override
    public void afterPermissionClose(int type) {
        super.afterPermissionClose(type);
    }

    @Override
    public void doAfterRequestSuccess(String requestID, String data) {
        super.doAfterRequestSuccess(requestID, data);
        if (AllRequestAppliction.suggestionSave.equals(requestID)) {
            // 2457 is the result code PartyAdviceActivity checks to reload its list.
            setResult(2457);
            finish();
        } else if (AllRequestAppliction.uploadBatch.equals(requestID)) {
            try {
                // An empty response skips the save entirely.
                if (!StringUtils.isStringToNUll(data)) {
                    JSONArray jsonArray = new JSONArray(data);
                    uploadedImgs = "";
                    // Each URL gets a trailing comma, and the last comma is cut off: ["a","b"]
                    // gives "a,b," and then "a,b".
                    for (int i = 0; i < jsonArray.length(); i++)
                        uploadedImgs = uploadedImgs + jsonArray.getString(i) + ",";
                    uploadedImgs = uploadedImgs.substring(0, uploadedImgs.length() - 1);
                    saveSuggestion();
                }
            } catch (Exception e) {
            }
        } else if (AllRequestAppliction.dictGetDict.equals(requestID)) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // The types are the "children" of the first dictionary entry; if that key is
                // missing, no types are added.
                JSONArray subJsonArray = JsonUtils.getJSONArray(jsonArray.getJSONObject(0), "children");
                if (subJsonArray != null) {
                    for (int i = 0; i < subJsonArray.length(); i++) {
                        AdviceTypeInfo adviceTypeInfo = (AdviceTypeInfo) FastJsonUtils.jsonToBean(subJsonArray.getString(i), AdviceTypeInfo.class);
                        // View type 2 marks type items, as 3 marks picture cells in this adapter.
                        adviceTypeInfo.setViewType(2);
                        adviceTypeList.add(adviceTypeInfo);
                    }
                }
            } catch (Exception e) {

            }
            // Runs even when parsing failed, so the picture grid still appears with whatever types
            // were added.
            initAdapters();
        }
    }
}
