/*
 * Shows the signed-in user's profile as a list of seventeen editable rows built from saved user
 * data, and sends the edited values to the server. Tapping a row records its index in
 * clickedPosition and opens a dialog chosen by that index: a plain list, a text input, a scrolling
 * picker or a date picker. Each dialog writes its result back into the same row through
 * updateItemValue. Option lists come from a cached copy of two API responses read at startup, and
 * from a network chain in which the dictionary request triggers the branch-committee request.
 * Either path ends by filling the name lists. On save, a newly picked avatar is uploaded first;
 * the returned URL is put into row 0 before each row is turned into a request parameter, where
 * backRequestDictCode maps display names back to dictionary codes.
 */
package com.dalmevel.user.activity;

import android.graphics.Bitmap;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseActivity;
import app.resources2.DrawableResources;
import app.resources2.LayoutResources;
import app.resources2.ViewIds;
import app.home.integral.IntegralListAdapter;

import com.dalmevel.user.bean.AllUserTypeInfo;
import com.dalmevel.user.bean.UserDataInfo;
import com.xzkb.dialoglibrary.dialog.BaseDialog;
import com.xzkb.dialoglibrary.dialog.InputDialog;
import com.xzkb.dialoglibrary.dialog.ThreeTimeDialog;
import com.xzkb.dialoglibrary.dialog.TimeDialog;
import com.xzkb.dialoglibrary.dialog.VerticalListDialog;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.ListUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 用户资料界面
 */

public class UserInfoActivity extends BaseActivity {

    /**
     * Rows in display order; index is the row identity used everywhere (0 avatar, 1 account, 2
     * name, 3 birthday, 4 sex, 5 and 6 party dates, 7 mobile, 8 landline, 9 to 14 dictionary
     * fields, 15 honor, 16 organisation). It is reassigned from the adapter in updateItemValue.
     */
    private List<UserDataInfo> dataList = new ArrayList<>();
    private IntegralListAdapter adapter;
    private VerticalListDialog listDialog;
    /**
     * Index of the last tapped row; the shared dialog callbacks read it to know which row to
     * update, so it must be set before any dialog opens.
     */
    private int clickedPosition = 0;
    /**
     * Order matters: onOtherClicked treats choice 0 as camera, 1 as album and anything else as
     * cancel.
     */
    private String[] openPhotots = new String[]{"拍照", "相册选取", "取消"};
    private TimeDialog timeDialog;

    /**
     * Dictionary data from the live request; getTypeInfo prefers it over the copy read from saved
     * API data.
     */
    private AllUserTypeInfo remoteTypeInfo;
    private AllUserTypeInfo cachedTypeInfo;
    /**
     * Each name list is filled in the same order as its matching bean list, so a picked name can
     * be matched back to its dictValue; only sexNames gets an extra trailing cancel entry.
     */
    private List<String> sexNames = new ArrayList<>();
    private List<String> nationNames = new ArrayList<>();
    private List<String> educationNames = new ArrayList<>();
    private List<String> politicalStatusNames = new ArrayList<>();
    private List<String> jobPositionNames = new ArrayList<>();
    private List<String> positionSortNames = new ArrayList<>();
    private List<String> positionNames = new ArrayList<>();
    private List<String> partyOrgNames = new ArrayList<>();
    private InputDialog inputDialog;
    /**
     * Path of a photo picked on this screen; non-empty means Save must upload it before
     * submitting.
     */
    private String localPicPath = "";
    /**
     * URL returned by the upload, kept so a successful update can also store it as the saved
     * avatar.
     */
    private String serverPicUrl = "";

    private List<AllUserTypeInfo.SexBean> sexBeans = new ArrayList<>();
    private List<AllUserTypeInfo.EducationBean> educationBeans = new ArrayList<>();
    private List<AllUserTypeInfo.NationBean> nationBeans = new ArrayList<>();
    private List<AllUserTypeInfo.JobPositionBean> jobPositionBeans = new ArrayList<>();
    private List<AllUserTypeInfo.PoliticalStatusBean> politicalStatusBeans = new ArrayList<>();
    private List<AllUserTypeInfo.EducationBean> positionSortBeans = new ArrayList<>();
    private List<AllUserTypeInfo.EducationBean> positionBeans = new ArrayList<>();
    private List<AllUserTypeInfo.EducationBean> partyOrgBeans = new ArrayList<>();
    /**
     * Organisation entries read from the saved branch-committee response, used only when the live
     * request produced none.
     */
    private List<AllUserTypeInfo.EducationBean> cachedPartyOrgBeans = new ArrayList<>();
    private ThreeTimeDialog threeTimeDialog;

    /**
     * 返回录入的内容对应的接口请求字典值
     */
    private String backRequestDictCode(int position, String inputInfo) {
        // Rows 0, 1, 2 and any unlisted index fall through the switch and return an empty string;
        // submitUserInfo sends those rows without calling this.
        String realCode = "";
        switch (position) {
            case 7:
            case 8:
                // Only digit strings pass, so the placeholder text shown for an empty phone row,
                // such as "请输入手机号码", is sent as an empty string.
                if (StringUtils.isNumberStr(inputInfo)) {
                    realCode = inputInfo;
                }
                break;

            case 3:
            case 5:
            case 6:
            case 15:
                // Dates and the honor text are free values and are sent exactly as displayed.
                realCode = inputInfo;
                break;
            case 4:
                if (ListUtils.backArrayListSize(sexBeans) > 0) {
                    // Scans the whole list without stopping, so if two entries share a display
                    // name the later one's value wins; no match leaves the code empty.
                    for (AllUserTypeInfo.SexBean sexBean : sexBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 9:
                if (ListUtils.backArrayListSize(jobPositionBeans) > 0) {
                    for (AllUserTypeInfo.JobPositionBean sexBean : jobPositionBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 10:
                if (ListUtils.backArrayListSize(politicalStatusBeans) > 0) {
                    for (AllUserTypeInfo.PoliticalStatusBean sexBean : politicalStatusBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 11:
                if (ListUtils.backArrayListSize(educationBeans) > 0) {
                    for (AllUserTypeInfo.EducationBean sexBean : educationBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 12:
                if (ListUtils.backArrayListSize(nationBeans) > 0) {
                    for (AllUserTypeInfo.NationBean sexBean : nationBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 13:
                if (ListUtils.backArrayListSize(positionBeans) > 0) {
                    for (AllUserTypeInfo.EducationBean sexBean : positionBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 14:
                if (ListUtils.backArrayListSize(positionSortBeans) > 0) {
                    for (AllUserTypeInfo.EducationBean sexBean : positionSortBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
            case 16:
                if (ListUtils.backArrayListSize(partyOrgBeans) > 0) {
                    for (AllUserTypeInfo.EducationBean sexBean : partyOrgBeans) {
                        if (sexBean.getDictName().equals(inputInfo)) {
                            realCode = sexBean.getDictValue();
                        }
                    }
                }
                break;
        }
        return realCode;
    }

    /**
     * 填充管理后台维护的字典数据名称
     */
    private void fillDictNames() {
        // Runs before the sex check so the organisation list is filled even when no dictionary
        // data is available.
        fillPartyOrgNames();
        // With no sex data the method stops here, leaving every other dictionary name list empty
        // and their rows showing the "please ask the admin" toast when tapped.
        if (getTypeInfo().getSex() == null) {
            return;
        }
        sexBeans = getTypeInfo().getSex();
        for (AllUserTypeInfo.SexBean sexBean : sexBeans) {
            sexNames.add(sexBean.getDictName());
        }
        // Appended only to this list; onOtherClicked relies on it being the last index to treat
        // that choice as cancel.
        sexNames.add("取消");

        educationBeans = getTypeInfo().getEducation();
        for (AllUserTypeInfo.EducationBean sexBean : educationBeans) {
            educationNames.add(sexBean.getDictName());
        }
        nationBeans = getTypeInfo().getNation();
        for (AllUserTypeInfo.NationBean sexBean : nationBeans) {
            nationNames.add(sexBean.getDictName());
        }

        jobPositionBeans = getTypeInfo().getJobPosition();
        for (AllUserTypeInfo.JobPositionBean sexBean : jobPositionBeans) {
            jobPositionNames.add(sexBean.getDictName());
        }
        politicalStatusBeans = getTypeInfo().getPoliticalStatus();
        for (AllUserTypeInfo.PoliticalStatusBean sexBean : politicalStatusBeans) {
            politicalStatusNames.add(sexBean.getDictName());
        }
        positionBeans = getTypeInfo().getPosition();
        for (AllUserTypeInfo.EducationBean sexBean : positionBeans) {
            positionNames.add(sexBean.getDictName());
        }

        positionSortBeans = getTypeInfo().getPositionSort();
        for (AllUserTypeInfo.EducationBean sexBean : positionSortBeans) {
            positionSortNames.add(sexBean.getDictName());
        }

    }

    /**
     * Returns false and shows the tip when the list is null or has no items, letting dialog
     * openers bail out before showing anything.
     */
    private boolean checkListNotEmpty(List list, String tip) {
        if (list == null || list.size() <= 0) {
            showToast(tip);
            return false;
        }
        return true;
    }

    /**
     * 为dialog创建监听
     */
    private BaseDialog.onChooseClick createChooseListener() {
        // Shared by the input, picker and date dialogs; it uses clickedPosition at the moment of
        // the choice, not when the dialog was built, because each dialog is created once and
        // reused.
        return new BaseDialog.onChooseClick() {
            @Override
            public void onChooseData(int position, String name) {
                LogUtil.showLog("backOnChooseClick", "chooseVerticalList:" + clickedPosition);
                LogUtil.showLog("backOnChooseClick", "chooseData:" + name);
                updateItemValue(clickedPosition, name);
            }
        };
    }

    private void updateItemValue(int position, String itemValue) {
        // Takes the adapter's own list so the change lands in the list being displayed.
        dataList = adapter.getDataList();
        UserDataInfo info = dataList.get(position);
        // The avatar row keeps its value as an image URL and request value; every other row shows
        // the value as its right-hand text, which submitUserInfo later reads.
        if (position == 0) {
            info.setActionRightImgUrl(itemValue);
            info.setRequestValue(itemValue);
        } else {
            info.setActionRightName(itemValue);
        }
        dataList.set(position, info);
        adapter.notifyItemChanged(position, dataList.get(position));
        // Closes whichever dialog produced the value, so callers need not dismiss it themselves.
        dismissDialogs();
    }

    private void fillPartyOrgNames() {
        if (partyOrgBeans.size() > 0) {
            partyOrgBeans = partyOrgBeans;
        } else if (cachedPartyOrgBeans.size() > 0) {
            partyOrgBeans = cachedPartyOrgBeans;
        }
        if (ListUtils.backArrayListSize(partyOrgBeans) > 0) {
            for (AllUserTypeInfo.EducationBean sexBean : partyOrgBeans) {
                partyOrgNames.add(sexBean.getDictName());
            }
        }
    }

    private void dismissDialogs() {
        if (listDialog != null && listDialog.isShowing()) {
            listDialog.dismiss();
        }
        if (timeDialog != null && timeDialog.isShowing()) {
            timeDialog.dismiss();
        }
        if (threeTimeDialog != null && threeTimeDialog.isShowing()) {
            threeTimeDialog.dismiss();
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }

    private void finishWithResult() {
        // Both the back action and a successful save return this result code to the caller.
        setResult(2457);
        finish();
    }

    @Override
    protected void init() {
        setTitleContent("个人信息");
        setRightActionTv("保存");

        listDataRecycleView = (BaseRecycleView) findViewById(ViewIds.userinfo_list_data_recycleView);
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(itemClickListener);

        // Loads the saved responses first; their contents arrive in readFileDataEnd and fill the
        // cached fields used as fallback.
        readUserApiData(AllRequestAppliction.getUserDict);
        readUserApiData(AllRequestAppliction.getBranchCommitteeList);

        // Starts the live chain: dictionary success requests the branch list, whose success or
        // failure fills the option lists.
        needLoadRequest(AllRequestAppliction.getUserDict);
        // Rows are built from saved user info right away, so the list is visible before any option
        // data arrives.
        buildDataItems();
    }

    private AllUserTypeInfo getTypeInfo() {
        if (remoteTypeInfo != null) {
            return remoteTypeInfo;
        } else if (cachedTypeInfo != null) {
            return cachedTypeInfo;
        } else {
            // With neither source present an empty object is returned, so callers need no null
            // check on the result itself.
            return new AllUserTypeInfo();
        }
    }

    private void requestBranchCommitteeList() {
        needLoadRequest(AllRequestAppliction.getBranchCommitteeList);
    }

    private void buildDataItems() {
        // The empty-string prefix turns a null sex into the text "null", which matches neither
        // case and leaves headIcon at 0.
        String sex = "" + getMyUserInfo().getString("sex");
        int headIcon = 0;
        if ("女".equals(sex)) {
            headIcon = DrawableResources.gril_head;
        } else if ("男".equals(sex)) {
            headIcon = DrawableResources.boy_head;
        }
        UserDataInfo.Builder builder = new UserDataInfo.Builder();
        // The head icon is the fallback image for the avatar row when its URL cannot be shown.
        dataList.add(builder.setActionLeftName("上传头像").setActionRightImgUrl(getSaveUserInfoString("avatar")).setErrorRes(headIcon).setRequestKey("avatar").build());
        // The builder is reused for every row, so the fallback image is cleared here to keep it
        // off the later rows.
        builder.setErrorRes(-1);
        dataList.add(builder.setActionLeftName("工号").setActionRightName(getSaveUserInfoString("account")).setRequestKey("account").build());
        dataList.add(builder.setActionLeftName("姓名").setActionRightName(getSaveUserInfoString("realName")).setRequestKey("realName").build());
        dataList.add(builder.setActionLeftName("生日").setActionRightName(StringUtils.backInput(getSaveUserInfoString("birthday"))).setRequestKey("birthday").build());
        dataList.add(builder.setActionLeftName("性别").setActionRightName(getSaveUserInfoString("sex")).setRequestKey("sex").build());
        dataList.add(builder.setActionLeftName("加入党组织日期").setActionRightName(StringUtils.backInput(getSaveUserInfoString("joinPartyOrgDate"))).setRequestKey("joinPartyOrgDate").build());
        // Turns a date written with 年, 月 and 日 into dash form, so year年month月day日 becomes
        // year-month-day.
        dataList.add(builder.setActionLeftName("转为正式党员日期").setActionRightName(StringUtils.backInput(getSaveUserInfoString("officialPartyOrgDate")).replace("年", "-").replace("月", "-").replace("日", "")).setRequestKey("officialPartyOrgDate").build());
        // An empty mobile shows a prompt instead; backRequestDictCode later turns that prompt into
        // an empty value because it is not numeric.
        dataList.add(builder.setActionLeftName("手机").setActionRightName(StringUtils.isStringToNUll(getSaveUserInfoString("mobile")) ? "请输入手机号码" : getSaveUserInfoString("mobile")).setRequestKey("mobile").build());
        dataList.add(builder.setActionLeftName("座机").setActionRightName(StringUtils.isStringToNUll(getSaveUserInfoString("landline")) ? "请输入座机号码" : getSaveUserInfoString("landline")).setRequestKey("landline").build());
        dataList.add(builder.setActionLeftName("工作岗位").setActionRightName(StringUtils.backInput(getSaveUserInfoString("jobPosition"))).setRequestKey("jobPosition").build());
        dataList.add(builder.setActionLeftName("政治面貌").setActionRightName(getSaveUserInfoString("politicalStatus")).setRequestKey("politicalStatus").build());
        dataList.add(builder.setActionLeftName("学历").setActionRightName(getSaveUserInfoString("education")).setRequestKey("education").build());
        dataList.add(builder.setActionLeftName("民族").setActionRightName(getSaveUserInfoString("national")).setRequestKey("national").build());
        dataList.add(builder.setActionLeftName("职位").setActionRightName(StringUtils.backInput(getSaveUserInfoString("position"))).setRequestKey("position").build());
        dataList.add(builder.setActionLeftName("职位排序").setActionRightName(StringUtils.backInput(getSaveUserInfoString("positionSort"))).setRequestKey("positionSort").build());
        dataList.add(builder.setActionLeftName("个人荣誉").setActionRightName(StringUtils.backInput(getSaveUserInfoString("personalHonor"))).setRequestKey("personalHonor").build());
        // This row displays the organisation name but submits under partyOrgId, so at submit time
        // backRequestDictCode converts the name back to its id.
        dataList.add(builder.setActionLeftName("所属组织").setActionRightName(StringUtils.backInput(getSaveUserInfoString("partyOrgName"))).setRequestKey("partyOrgId").build());
        refreshAdapter();
    }

    private void refreshAdapter() {
        // The first call creates and attaches the adapter; later calls only hand it the list
        // again.
        if (adapter == null) {
            adapter = new IntegralListAdapter(UserInfoActivity.this, dataList);
            listDataRecycleView.setAdapter(adapter);
        } else {
            adapter.setData(true, dataList);
        }
    }

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_userinfo_layout;
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    public void back(View view) {
        finishWithResult();
    }

    private void showVerticalListDialog() {
        if (listDialog == null) {
            // Built once with request code 2456, which onOtherClicked uses to recognise taps from
            // this dialog.
            listDialog = new VerticalListDialog.Builder().setShowItemBg(false)
                    .setInfoDialogListener(backInfoDialogListener(2456)).build(CTX);
            ViewUtils.fillToshow(listDialog);
        }
        // The dialog is shown before its list is checked, so an empty sex list dismisses it again
        // right away.
        listDialog.show();
        switch (clickedPosition) {
            case 4:
                if (!checkListNotEmpty(sexNames, "请管理员设置性别选项的数据")) {
                    listDialog.dismiss();
                    return;
                }
                listDialog.setList(sexNames);
                break;
            case 0:
                // Row 0 shows the camera, album and cancel choices; their handling is in
                // onOtherClicked.
                listDialog.setList(ListUtils.arrayStringToList(openPhotots));
                break;
        }
    }

    private void showInputDialog() {
        if (inputDialog == null) {
            // Built once; input type, length and title are reset on every show below, so the
            // builder values only matter before the first reset.
            inputDialog = new InputDialog.Builder().setInputType(InputType.TYPE_CLASS_PHONE).setMaxLength(11).setOnClickDialog(backInfoDialogListener(2455)).setOnChooseClick(createChooseListener()).setHintBody("请输入修改内容").setLeftData("取消").setRightData("确定").setTitle("输入内容的标题").build(CTX);
        }
        inputDialog.show();
        if (clickedPosition == 15) {
            inputDialog.setTitle("请输入个人获得荣誉");
            // Honor text accepts any text up to 50 characters.
            inputDialog.clearInputData(InputType.TYPE_CLASS_TEXT, 50);
        } else {
            String title = "";
            if (clickedPosition == 7) {
                title = "请输入个人手机号";
            } else {
                title = "请输入座机号";
            }
            inputDialog.setTitle(title);
            // Mobile and landline share phone-style input of at most 11 characters.
            inputDialog.clearInputData(InputType.TYPE_CLASS_PHONE, 11);
        }
    }

    private void showTimeDialog() {
        if (timeDialog == null) {
            // One picker is reused for every dictionary row; its title and items are replaced on
            // each show.
            timeDialog = new TimeDialog.Builder().setOnChooseClick(createChooseListener()).setLeftData("取消").setRightData("确定").build(CTX);
            ViewUtils.fillToshow(timeDialog);
        }
        // A row with no option data gets a toast and the picker stays closed.
        switch (clickedPosition) {
            case 9:
                if (!checkListNotEmpty(jobPositionNames, "请管理员设置工作岗位选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("工作岗位");
                timeDialog.setDataList(jobPositionNames);
                break;
            case 10:
                if (!checkListNotEmpty(politicalStatusNames, "请管理员设置政治面貌选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("政治面貌");
                timeDialog.setDataList(politicalStatusNames);
                break;
            case 11:
                if (!checkListNotEmpty(educationNames, "请管理员设置学历选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("学历");
                timeDialog.setDataList(educationNames);
                break;
            case 12:
                if (!checkListNotEmpty(nationNames, "请管理员设置民族选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("民族");
                timeDialog.setDataList(nationNames);
                break;
            case 13:
                if (!checkListNotEmpty(positionNames, "请管理员设置职位选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("职位");
                timeDialog.setDataList(positionNames);
                break;
            case 14:
                if (!checkListNotEmpty(positionSortNames, "请管理员设置职位排序选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("职位排序");
                timeDialog.setDataList(positionSortNames);
                break;
            case 16:
                if (!checkListNotEmpty(partyOrgNames, "请管理员设置所属组织选项的数据")) {
                    return;
                }
                timeDialog.show();
                timeDialog.setTitleData("所属组织");
                timeDialog.setDataList(partyOrgNames);
                break;
        }
    }

    private void showThreeTimeDialog() {
        if (threeTimeDialog == null) {
            threeTimeDialog = new ThreeTimeDialog.Builder().setOnChooseClick(createChooseListener()).setTitleData("时间选择").setLeftData("取消").setRightData("确定").build(CTX);
            ViewUtils.fillToshow(threeTimeDialog);
        }
        threeTimeDialog.show();
        // The initial time is reset to empty on every show, for each of the three date rows.
        threeTimeDialog.setShowTime("");
    }

    /**
     * 提交用户信息
     */
    private void submitUserInfo() {
        List<MessageInfo> params = new ArrayList<>();
        String realRequestCode = "";
        // Walks the rows in order, so parameter order follows row order, with the extra name and
        // nation entries added right after their rows.
        for (int i = 0; i < dataList.size(); i++) {
            UserDataInfo info = dataList.get(i);
            MessageInfo msg = new MessageInfo();
            msg.setKey(info.getRequestKey());

            // Rows above 2 are converted to dictionary codes or validated values; row 0 sends the
            // avatar URL and rows 1 and 2 send their text unchanged.
            if (i > 2) {
                realRequestCode = backRequestDictCode(i, info.getActionRightName());
                msg.setValue(realRequestCode);
            } else if (i == 0) {
                msg.setValue(info.getActionRightImgUrl());
            } else if (1 == i || 2 == i) {
                msg.setValue(info.getActionRightName());
            }
            params.add(msg);

            // The name and nation values are also sent under a second key, name and nation, next
            // to realName and national.
            if ("realName".equals(info.getRequestKey())) {
                MessageInfo realNameInfo = new MessageInfo("name", info.getActionRightName());
                params.add(realNameInfo);
            } else if ("national".equals(info.getRequestKey())) {
                realRequestCode = backRequestDictCode(i, info.getActionRightName());
                MessageInfo realNameInfo = new MessageInfo("nation", realRequestCode);
                params.add(realNameInfo);
            }
        }
        params.add(new MessageInfo("auid", getSaveUserInfoString("auid")));
        // Relies on the organisation row being last in dataList, and sends its display name
        // alongside the id sent for partyOrgId.
        params.add(new MessageInfo("partyOrgName", dataList.get(dataList.size() - 1).getActionRightName()));
        initCallData(AllRequestAppliction.UPDATEUSERINFO, params);

        // These two fields are added only after the first request has been issued.
        params.add(new MessageInfo("oriMobile", getMyUserInfo().getString("use_account")));
        params.add(new MessageInfo("updateInfoToken", getMyUserInfo().getString("updateInfoToken")));

        for (int i = 0; i < params.size(); i++) {
            MessageInfo info = params.get(i);
            // Removes the dashes from the birthday before the second request, so yyyy-MM-dd
            // becomes yyyyMMdd.
            if (info.getKey().equals("birthday")) {
                String birthday = info.getValue() + "";
                params.set(i, new MessageInfo("birthday", birthday.replace("-", "")));
            }
        }
        initCallData(AllRequestAppliction.UpdateMstMemberInfo, params);
    }

    @Override
    public void afterPermissionOpen(int requestCode) {
        super.afterPermissionOpen(requestCode);
        switch (requestCode) {
            // Request codes set in onOtherClicked: 4113 opens the album and 4114 the camera once
            // permission is granted.
            case 4113:
                toAlbumToGetPic(4113);
                break;
            case 4114:
                takeCardPic(4114);
                break;
        }
    }

    @Override
    public void afterPermissionClose(int requestCode) {
        super.afterPermissionClose(requestCode);
        showToast("请前往设置界面打开相应权限进行授权");
    }

    BaseRecycleItemClick itemClickListener = new BaseRecycleItemClick() {
        @Override
        public void OnItemClickListener(View view, int position) {
            // Stored before the switch so the dialogs and their callbacks see the tapped row.
            clickedPosition = position;
            switch (position) {
                case 0:
                case 4:
                    showVerticalListDialog();
                    break;
                case 3:
                case 5:
                case 6:
                    // After opening the date picker, control continues into the shared break of
                    // rows 1 and 2, which open no dialog and so cannot be edited here.
                    showThreeTimeDialog();
                case 1:
                case 2:
                    break;
                case 7:
                case 8:
                case 15:
                    showInputDialog();
                    break;
                // Covers the dictionary rows 9 to 14 and 16, each handled by a case in
                // showTimeDialog.
                default:
                    showTimeDialog();
                    break;
            }
        }
    };

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The right title action is the Save button set in init.
        if (v.getId() == ViewIds.top_title_right_text_tv) {
            if (!StringUtils.isStringToNUll(localPicPath)) {
                // Upload runs first; backServerPicUrl then writes the URL into row 0 and submits,
                // so both paths end in submitUserInfo.
                upLoadPic(localPicPath);
            } else {
                submitUserInfo();
            }
        }
    }

    @Override
    public void onOtherClicked(int position, int currentRequestCode) {
        super.onOtherClicked(position, currentRequestCode);
        // 2456 is the code given to the vertical list dialog, so this handles the sex and photo
        // choices.
        if (2456 == currentRequestCode) {
            if (4 == clickedPosition) {
                // The last index is the cancel entry appended in fillDictNames, so it just closes
                // the dialog.
                if (position != sexNames.size() - 1) {
                    updateItemValue(clickedPosition, sexNames.get(position));
                } else {
                    listDialog.dismiss();
                }
            }
            if (clickedPosition == 0) {
                if (position == 0) {
                    initPermissionUtils(4114);
                    permissionUtils.checkUsePermission(this, permissionUtils.CARMER);
                } else if (position == 1) {
                    initPermissionUtils(4113);
                    permissionUtils.checkUsePermission(this, permissionUtils.ALBUM);
                } else {
                    listDialog.dismiss();
                }
            }
        }
    }

    /**
     * 根据接口文档请求内容，填入对应的数据
     */
    @Override
    public void readFileDataEnd(String requestApiName, String jsonString) {
        super.readFileDataEnd(requestApiName, jsonString);
        try {
            if (AllRequestAppliction.getBranchCommitteeList.equals(requestApiName)) {
                // Reads the saved branch-committee response; entries lacking an id or fullname are
                // skipped, so each cached entry has both.
                JSONArray jsonArray = new JSONArray(jsonString);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonID = JsonUtils.getValueFromJSONObject(jsonArray.getJSONObject(i), "id");
                        String jsonValue = JsonUtils.getValueFromJSONObject(jsonArray.getJSONObject(i), "fullname");
                        if (StringUtils.isStringToNUll(jsonID) || StringUtils.isStringToNUll(jsonValue)) {
                            continue;
                        }
                        AllUserTypeInfo.EducationBean partyOrgBean = new AllUserTypeInfo.EducationBean();
                        partyOrgBean.setDictValue(jsonID);
                        partyOrgBean.setDictName(jsonValue);
                        cachedPartyOrgBeans.add(partyOrgBean);
                    }
                }
            } else if (AllRequestAppliction.getUserDict.equals(requestApiName)) {
                // Any parse error in either branch is caught, leaving the cached fields unchanged
                // and getTypeInfo falling back further.
                cachedTypeInfo = (AllUserTypeInfo) FastJsonUtils.jsonToBean(jsonString, AllUserTypeInfo.class);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 请求接口成功
     */
    @Override
    public void doAfterRequestSuccess(String requestName, String jsonString) {
        super.doAfterRequestSuccess(requestName, jsonString);
        try {
            if (AllRequestAppliction.getUserDict.equals(requestName)) {
                remoteTypeInfo = (AllUserTypeInfo) FastJsonUtils.jsonToBean(jsonString, AllUserTypeInfo.class);
                // The branch request is sent only after the dictionary succeeds, so a dictionary
                // failure means partyOrgBeans stays empty.
                requestBranchCommitteeList();
                // Saves the raw response so the next visit can read it back through
                // readFileDataEnd.
                saveUserApiData(requestName, jsonString);
            } else if (AllRequestAppliction.UPDATEUSERINFO.equals(requestName) || AllRequestAppliction.UpdateMstMemberInfo.equals(requestName)) {
                // Success of either update request stores the uploaded avatar URL, if any, in the
                // saved user info and closes the screen.
                if (!StringUtils.isStringToNUll(serverPicUrl)) {
                    getMyUserInfo().putString("avatar", serverPicUrl);
                }
                finishWithResult();
            } else if (AllRequestAppliction.getBranchCommitteeList.equals(requestName)) {
                JSONArray jsonArray = new JSONArray(jsonString);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AllUserTypeInfo.EducationBean partyOrgBean = new AllUserTypeInfo.EducationBean();
                        partyOrgBean.setDictValue(JsonUtils.getValueFromJSONObject(jsonArray.getJSONObject(i), "id"));
                        partyOrgBean.setDictName(JsonUtils.getValueFromJSONObject(jsonArray.getJSONObject(i), "fullname"));
                        // Unlike the cached path, entries are added without checking for an empty
                        // id or fullname.
                        partyOrgBeans.add(partyOrgBean);
                    }
                    // The response is saved only when it has at least one entry, so an empty live
                    // list does not replace a stored one.
                    saveUserApiData(requestName, jsonString);
                }
                // Builds all option name lists now that both live sources have been tried.
                fillDictNames();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPicFromCamera(int requestCode, Bitmap bitmap, String localPath) {
        super.showPicFromCamera(requestCode, bitmap, localPath);
        LogUtil.showLog("showPicFromCamera", localPath);
        // Remembered so Save uploads this file before submitting.
        localPicPath = localPath;
        // The photo choices are offered only for row 0, so clickedPosition is 0 here and the local
        // path is shown as the avatar.
        updateItemValue(clickedPosition, localPath);
    }

    /**
     * 返回文件上传后服务器的地址
     */
    @Override
    public void backServerPicUrl(String serverPicUrl) {
        super.backServerPicUrl(serverPicUrl);
        this.serverPicUrl = serverPicUrl;
        // Replaces the local path in row 0 with the server URL so submitUserInfo sends the
        // uploaded address.
        updateItemValue(0, serverPicUrl);
        submitUserInfo();
    }

    /**
     * 请求接口失败
     */
    @Override
    public void doAfterRequestFail(String requestName, Object jsonObject, String requestType) {
        super.doAfterRequestFail(requestName, jsonObject, requestType);
        // On failure the lists are still filled, from the saved copies, so the pickers keep
        // working offline.
        if (AllRequestAppliction.getUserDict.equals(requestName) || AllRequestAppliction.getBranchCommitteeList.equals(requestName)) {
            fillDictNames();
        }
    }
}
