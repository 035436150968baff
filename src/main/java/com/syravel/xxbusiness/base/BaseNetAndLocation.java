/*
 * Base activity that adds shared networking, version-update, countdown, navigation and user-info
 * handling to FragmentActivity. Subclasses send requests through needLoadRequest or
 * noNeedLoadRequest, which pass through a proxy check to Presentimp; results come back through the
 * ViewImp callbacks, where doAfterRequestSuccess dispatches on the application name. A static list
 * of live activities, filled in onCreate and trimmed in onDestroy, lets exitClose finish every
 * open page. Empty hook methods such as doAfterClientUpdateReq, onCutDown, backServerPicUrl and
 * doSettingAfterBack are the points subclasses override to react to these flows.
 */
package com.syravel.xxbusiness.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.dalmevel.wizpb.baseimp.Presentimp;
import com.dalmevel.wizpb.baseimp.ViewImp;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.syravel.networklibrary.config.NetStatusCode;
import com.syravel.networklibrary.config.NetworkConfig;
import com.syravel.networklibrary.dialog.NetWork_Loading;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.AppInfoProvider;
import com.syravel.toolboxlibrary.BitmapUtils;
import com.syravel.toolboxlibrary.CutDownTimeUtil;
import com.syravel.toolboxlibrary.IPUtils;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.InfoDialogListener;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.utils.AppFileDownload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类活动  含有网络请求定位
 */
public class BaseNetAndLocation extends FragmentActivity implements ViewImp {
    /** activity页面集合 **/
    protected static List<Activity> activities = new ArrayList<Activity>();
    /**
     * Set to this in onCreate and used as the Context for dialogs, toasts and intents, and as the
     * key removed from the activity list.
     */
    public BaseNetAndLocation CTX;

    /**
     * Request and dialog codes; the dialog listener and onActivityResult branch on them to tell
     * the update dialog, the install-permission flow, plain navigation and the login page apart.
     */
    private final int APP_UPDATE = 0x999;
    private final int START_SETTING = 4096;
    private final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 4097;
    private final int LOGIN_PAGE_REQUEST = 4099;
    private String downUrl = "";

    /** 获取验证码倒计时时间默认60秒   **/
    public int cutDowmTime = 60;
    /**
     * Extra text shown on the loading dialog; when empty, the dialog keeps its own default text.
     */
    public String showHintData = "";
    /**
     * Created in onCreate, so any request or location call made before onCreate has run would hit
     * a null presenter.
     */
    Presentimp presentimp;
    private HintDialog hintDialog;
    private NetWork_Loading progressDialog;
    /**
     * Created lazily on the first download; onActivityResult and the dialog listener only act on
     * it once it exists.
     */
    private AppFileDownload appFileDownload;
    /**
     * Holds only the most recent countdown, so onDestroy can stop only that one.
     */
    private CutDownTimeUtil cutDownTimeUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //屏蔽截图操作
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        CTX = this;
        // Shared by every instance of every subclass, which is what lets exitClose close all pages
        // at once.
        activities.add(this);
        presentimp = new Presentimp(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activities != null && activities.size() > 0) {
            // Removes this instance; the presenter is released separately through preDestroy,
            // which onDestroy does not call.
            activities.remove(CTX);
        }
        if (cutDownTimeUtil!=null)
            cutDownTimeUtil.stopcutDown();
    }

    //----------------------------------------网络请求方法↓---------------------------------------

    /**
     * 无需去加载loading 无需回调判断提示
     *
     * @param requstApplication *
     * @param msgInfos          *
     */
    public void noNeedLoadRequest(String requstApplication, MessageInfo... msgInfos) {
        // needLoad false asks the presenter to skip the loading dialog and the result-prompt
        // handling.
        initCallData(requstApplication, false, msgInfos);
    }

    /**
     * 需要去加载loading  需要回调判断提示
     *
     * @param requstApplication *
     * @param msgInfos          *
     */
    public void needLoadRequest(String requstApplication, MessageInfo... msgInfos) {
        initCallData(requstApplication, true, msgInfos);
    }

    /**
     * 发送网络请求
     *
     * @param requstApplication 请求地址应用名称
     * @param needLoad
     * @param msgInfo           封装信息
     */
    protected void initCallData(String requstApplication, boolean needLoad, MessageInfo... msgInfo) {
        LogUtil.showLog("initCallData", "是否使用代理:" + IPUtils.isWifiProxy(CTX));
        // When a Wi-Fi proxy is detected the request is dropped entirely, after a toast; otherwise
        // the stored user token goes with every request.
        if (isWifiCanUse())//判定网络环境是否可用
            presentimp.sendRequest(getMyUserInfo().getToken(), requstApplication, needLoad, msgInfo);
    }

    /**
     * 发送网络请求
     *
     * @param requstApplication 请求地址应用名称
     * @param msgInfo           封装信息
     */
    protected void initCallData(String requstApplication, List<MessageInfo> msgInfo) {
        LogUtil.showLog("initCallData", "是否使用代理:" + IPUtils.isWifiProxy(CTX));
        if (isWifiCanUse())//判定网络环境是否可用
            presentimp.sendRequest(getMyUserInfo().getToken(), requstApplication, true, msgInfo);
    }

    /**
     * 判定网络环境是否可用
     */
    private boolean isWifiCanUse() {
        // Only a Wi-Fi proxy makes the network count as unusable here; connectivity itself is not
        // checked.
        if (IPUtils.isWifiProxy(CTX)) {
            showToast("网络环境不安全,请稍后重试!");
            return false;
        }
        return true;
    }

    // ------------------------------------------- ViewImp imp-------------------------------------------

    @Override
    public void onPositionCallback(boolean success, String message) {

    }

    @Override
    public void doAfterRequestSuccess(String requstApplication, String data) {
        LogUtil.printInfo("doAfterRequestSuccess", "application:" + requstApplication);
        LogUtil.printInfo("doAfterRequestSuccess", "resultData:" + data);
        // The update check compares the server label with the installed version name by string
        // equality, so any difference opens the dialog, not just a newer one; for example label
        // 1.2.0 against installed 1.1.9 with forceUpdate true calls showUpdataDialogCustom with Y.
        if (AllRequestAppliction.SELECTVERSIONBYID.equals(requstApplication)) {
            try {
                if (!StringUtils.isStringToNUll(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    String desc = JsonUtils.getValueFromJSONObject(jsonObject, "description");
                    downUrl = JsonUtils.getValueFromJSONObject(jsonObject, "updateUrl");
                    String currentVersionCode = JsonUtils.getValueFromJSONObject(jsonObject, "label");
                    boolean isFoceUpdate = JsonUtils.getBooleanValueFromJSONObject(jsonObject, "forceUpdate");
                    String version = AppInfoProvider.getVersion(this);
                    LogUtil.showLog("SELECTVERSIONBYID", "App版本号" + version);
                    if (!currentVersionCode.equals(version)) {
                        showUpdataDialogCustom(isFoceUpdate ? "Y" : "N", desc);
                    } else {
                        doAfterClientUpdateReq();
                    }
                } else {
                    // An empty body or a JSON error still calls doAfterClientUpdateReq, so the
                    // subclass flow after the version check always continues.
                    doAfterClientUpdateReq();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                doAfterClientUpdateReq();
            }

        } else if (AllRequestAppliction.USERCODE.equals(requstApplication)) {//获取验证码后，开启倒计时
            // cutDowmTime is read here, so a subclass must set it before the code request
            // succeeds; each success replaces the previous countdown in the field.
            cutDownTimeUtil = new CutDownTimeUtil(cutDowmTime);
            cutDownTimeUtil.setCutDownListener(new CutDownTimeUtil.CutDownListener() {
                @Override
                public void onCutDownning(int time) {
                    onCutDown(time);
                }

                @Override
                public void onFinish() {
                    cutDownTimeUtil.stopcutDown();
                    onCutDownFinish();
                }
            });
            cutDownTimeUtil.startCutDown();
        } else if (AllRequestAppliction.USERLOGIN.equals(requstApplication) || AllRequestAppliction.USERINFO.equals(requstApplication)) {//如果是登陆应用，在回调里面保存用户信息
            // Login and user-info responses are both flattened into local storage the same way.
            saveUserInfo(data);
        } else if (AllRequestAppliction.UPLOADPIC.equals(requstApplication)) {//上传图片成功，后台返回图片url
            String src = "";
            // Any parse failure leaves src empty, and backServerPicUrl is still called with that
            // empty string.
            try {
                JSONObject jsonObject = new JSONObject(data);
                jsonObject = JsonUtils.getJsonObject(jsonObject, NetStatusCode.dataKey);
                src = JsonUtils.getValueFromJSONObject(jsonObject, "src");
            } catch (Exception e) {
            }
            backServerPicUrl(src);
        } else if (AllRequestAppliction.USERLOGOUT.equals(requstApplication)) {//退出账号,并进入登陆界面
            // Cache is cleared and every tracked activity is finished before the login page is
            // opened from this one.
            clearUserInfoCache();
            exitClose();
            startbaseActivity(getClassInstanceByName(getAllUiClassNameConfig().LoginPackage, getAllUiClassNameConfig().LoginActivity));
        } else if (AllRequestAppliction.getQiniuUrl.equals(requstApplication)) {
            // The response is both persisted and pushed into the image loader, so later image URLs
            // can use it.
            getMyUserInfo().saveObject("getQiniuUrl", data);
            ImageViewUtils.getInstance().setUrl(data);
        }
    }

    /**
     * 上传图片成功后，后台返回信息
     *
     * @param picUrl
     */
    public void backServerPicUrl(String picUrl) {

    }

    @Override
    public void doAfterRequestFail(String requstApplication, Object status, String msg) {
        LogUtil.showLog("doAfterRequestFail", "data:"+msg);
        // A failed version check is treated like no update, so the subclass flow still proceeds.
        if (AllRequestAppliction.SELECTVERSIONBYID.equals(requstApplication)) {
            doAfterClientUpdateReq();
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void enterLoginPageActivity() {
        Class tclass = getClassInstanceByName(getAllUiClassNameConfig().LoginPackage, getAllUiClassNameConfig().LoginActivity);
        String loginString = tclass.getName() + "";
        // Skips the jump when this activity is itself the login page, so the login screen does not
        // stack on top of itself.
        if (!getClass().getName().equals(loginString)) {
            Bundle extras = new Bundle();
            extras.putString("jumpType", "AllStringJumpVaule");
            // Started with LOGIN_PAGE_REQUEST rather than START_SETTING, so the return lands in
            // the resultCode branches of onActivityResult.
            startbaseActivity(tclass, extras, LOGIN_PAGE_REQUEST);
        }

    }

    @Override
    public void showToast(String ms) {
        // Empty or null messages are silently ignored.
        if (!StringUtils.isStringToNUll(ms)) {
            LogUtil.showToast(CTX, ms);
        }
    }

    private boolean isCheckNeedToToast(String message) {
        return true;
    }

    public void doAbnormalAfterLogin() {

    }

    @Override
    public void showProgressDialog() {
        // A single loading dialog is reused for the life of the activity.
        if (progressDialog == null) {
            progressDialog = new NetWork_Loading(this);
        }
        progressDialog.show();
        // The hint is applied after show, and only when non-empty.
        if (!StringUtils.isStringToNUll(showHintData)) {
            progressDialog.setShowHintTv(showHintData);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void preDestroy() {
        // Releases the presenter; it runs only when a subclass calls it.
        if (presentimp != null) {
            presentimp.onDestroy(CTX);
        }
    }

    public void doAfterClientUpdateReq() {

    }

    //----------------------------------------网络请求方法↑---------------------------------------

    /**
     * 应用退出关闭activity
     */
    public void exitClose() {
        try {
            // Iterates the shared static list; if finish throws, the loop stops at that entry and
            // the exception is only logged.
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i) != null) {
                    activities.get(i).finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }

    public void saveUserInfo(String data) {
        try {
            // Empty data is skipped; malformed JSON is logged and nothing is saved.
            if (!StringUtils.isStringToNUll(data)) {
                JSONObject jsonObject = new JSONObject(data);
                saveInfo(jsonObject, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 遍历json对象 保存该用户所有信息 **/
    private void saveInfo(JSONObject jsonObject, String fxString) throws JSONException {
        if (jsonObject != null) {
            // Only top-level keys are walked; each value is read with getString and saved under
            // the key with the fxString prefix, which is empty from saveUserInfo, so for example a
            // token key with value abc is stored under token.
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                getMyUserInfo().saveObject(fxString + key, value);
            }
        }
    }

    private void showUpdataDialogCustom(String isFoceUpdate, String data) {
        boolean fo = false;
        String cancel = null;
        // Y yields a forced update: no cancel button, no divider, not cancelable; N shows a cancel
        // button and allows dismissal.
        if ("n".equals(isFoceUpdate.toLowerCase())) {
            fo = true;
            cancel = "取消";
        }
        // When an update dialog is already showing it is dismissed, and the old instance is then
        // shown again below instead of a new one being built.
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        } else {
            hintDialog = new HintDialog.Builder().setTitle("版本升级")
                    .setBody(data)
                    .setLeftData(cancel)
                    .setShowLeftButton(fo)
                    .setShowButtonLine(fo)
                    .setRightData("确定")
                    .setCancelable(fo)
                    .setOnClickDialog(backInfoDialogListener(APP_UPDATE))
                    .build(CTX);
            final boolean canCancel = fo;
            // On a cancelable dialog, releasing the back key continues the normal flow; returning
            // false lets the dialog still handle the key and close.
            hintDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (canCancel && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        doAfterClientUpdateReq();
                    }
                    return false;
                }
            });
        }

        hintDialog.show();
    }

    public XxLocalUserInfo getMyUserInfo() {
        return XxBusiness.getInstance().getMyUserInfo(CTX);
    }

    public void clearUserInfoCache() {
        XxBusiness.getInstance().clearCache(CTX);
    }

    //----------------------------------------定位方法↓---------------------------------------

    /** 开启定位功能，要想在子类使用，只需重写即可  **/
    public void startBaseLocation(boolean isStart) {
        // Location starts only when requested and the presenter exists.
        if (isStart && presentimp != null) {
            presentimp.startLocation(CTX);
        }
    }

    //----------------------------------------定位方法↑---------------------------------------


    /** 倒计时接口回调   **/
    /** 倒计时进行中        **/
    public void onCutDown(int time) {

    }

    /** 倒计时完成       **/
    public void onCutDownFinish() {

    }

    //----------------------------------------跳转方法↓---------------------------------------

    /** 普通的activity跳转    **/
    public void startbaseActivity(Class<?> classInstance) {
        if (classInstance != null) {
            // Plain jumps fall through to the requestCode START_SETTING, so every return from them
            // ends in doSettingAfterBack.
            startbaseActivity(classInstance, null);
        }
    }

    /** 普通的activity 带有bundle传输   **/
    public void startbaseActivity(Class<?> classInstance, Bundle bundle) {
        if (classInstance != null) {
            startbaseActivity(classInstance, bundle, START_SETTING);
        }
    }

    /** 普通的activity 带有bundle传输  需要回调值的跳转 **/
    public void startbaseActivity(Class<?> classInstance, Bundle bundle, int sign) {
        if (classInstance != null) {
            Intent intent = new Intent(CTX, classInstance);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Every jump uses startActivityForResult, so child result codes reach onActivityResult
            // here.
            startActivityForResult(intent, sign);
        }
    }

    /** 在此区分  从界面中如果点击回退键返回 打开到了相应页面，那么就退出此应用 **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
            // On returning from the unknown-sources settings on API 26 and above, the dialog is
            // shown again until permission is granted, then the downloaded APK is installed.
            if (android.os.Build.VERSION.SDK_INT >= 26 && appFileDownload != null) {
                if (!appFileDownload.isHasInstallPermissionWithO(CTX)) {
                    showGoToSetting(ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                } else {
                    appFileDownload.autoInstall(CTX, appFileDownload.getApkPath());
                }
            }
        } else if (START_SETTING == requestCode) {
            doSettingAfterBack();
        } else if (START_SETTING == resultCode) {
            // A START_SETTING result from a child started with another request code is passed up
            // and this page finishes, unless this is the main activity; pages keep closing this
            // way until the main one is reached.
            Class tclass = getClassInstanceByName(getAllUiClassNameConfig().MainPackage, getAllUiClassNameConfig().MainActivity);
            String mainNameString = tclass.getName() + "";
            if (!getClass().getName().equals(mainNameString)) {
                setResult(START_SETTING, data);
                finish();
            }
        } else if (4098 == resultCode) {
            doAbnormalAfterLogin();
        }
    }

    /** 界面按下设置按钮，当前界面是否回退  **/
    public void doSettingAfterBack() {

    }

    /**
     * 权限提示弹层
     */
    private void showGoToSetting(int from) {

        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        // Built fresh each time, after dismissing any dialog already showing, with the caller's
        // code carried into the listener.
        hintDialog = new HintDialog.Builder().setTitle("提示")
                .setBody("当前应用缺少必要权限。请点击-设置-安装未知来源应用权限界面,找到本App打开相应开关。")
                .setLeftData("取消")
                .setRightData("设置")
                .setOnClickDialog(backInfoDialogListener(from))
                .build(CTX);
        hintDialog.show();
    }

    /**
     * 需要传值的dialog
     */
    public InfoDialogListener backInfoDialogListener(final int from) {
        // The captured from code decides the actions: for the permission prompt, left finishes
        // this activity and right opens the permission settings; for the update dialog, left
        // continues the flow and right downloads; any other code is passed to onLeftClicked or
        // onRightClicked.
        return new InfoDialogListener() {

            @Override
            public void onDialogItemClicked(int position) {
                onOtherClicked(position, from);
            }

            @Override
            public void onLeftButtonClicked() {
                if (ACTION_MANAGE_UNKNOWN_APP_SOURCES == from) {
                    finish();
                } else if (APP_UPDATE == from) {
                    doAfterClientUpdateReq();
                } else {
                    onLeftClicked(from);
                }
            }

            @Override
            public void onRightButtonClicked() {
                if (ACTION_MANAGE_UNKNOWN_APP_SOURCES == from) {
                    appFileDownload.startInstallPermissionSettingActivity(CTX, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                } else if (APP_UPDATE == from) {
                    LogUtil.showLog("下载apk,开始更新");
                    toDownloadApk();
                } else {
                    onRightClicked(from);
                }
            }
        };
    }

    /** 点击左边按钮的回调 **/
    public void onLeftClicked(int from) {

    }

    /** 点击右边按钮的回调 **/
    public void onRightClicked(int from) {

    }

    public void onOtherClicked(int position, int from) {

    }

    private void toDownloadApk() {
        // Needs a non-empty URL and a usable network; otherwise the update is skipped and the flow
        // continues through doAfterClientUpdateReq.
        if (downUrl != null && downUrl.length() > 0 && XxBusiness.checkNetStatus(CTX)) {
            if (appFileDownload == null) {
                appFileDownload = new AppFileDownload(CTX);
            }
            // Relative paths are joined to the configured host, so a value like /apk/app.apk
            // becomes the host followed by that path; any value starting with http is used as is.
            if (!downUrl.startsWith("http") && !downUrl.startsWith("https")) {
                downUrl = NetworkConfig.gethost() + downUrl;
            }
            appFileDownload.downloadApk(downUrl, "wizpb");

            // The finish listener is attached after downloadApk is called.
            appFileDownload.setOnDownloadFinish(new AppFileDownload.OnDownloadFinish() {
                @Override
                public void onDownloadFinish() {
                    //如果当前系统版本为8以上，需要考虑权限问题
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        if (!appFileDownload.isHasInstallPermissionWithO(CTX)) {
                            showToast("请打开安装应用未知来源选项,否则会影响您的正常使用!");
                            appFileDownload.startInstallPermissionSettingActivity(CTX, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        } else {
                            appFileDownload.autoInstall(CTX, appFileDownload.getApkPath());
                        }
                    } else {
                        appFileDownload.autoInstall(CTX, appFileDownload.getApkPath());
                    }
                }
            });
        } else {
            LogUtil.printInfo("下载apk地址为空，无效或者为空");
            doAfterClientUpdateReq();
        }
    }

    /**
     * 显示系统设置界面 ----->APP信息查看
     */
    public void startAppSettings() {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above open the app-details settings page for this package; older versions
            // use the legacy settings component. Any failure is swallowed.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", CTX.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", CTX.getPackageName());
            }
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    public Class getClassInstanceByName(String packageName, String className) {
        Class clsClass = AppInfoProvider.getClassInstanceByName(packageName, className);
        // A null result from the package lookup falls back to a lookup by class name alone.
        if (clsClass == null) {//说明包名改变
            clsClass = getClassToJump(className);
        }
        return clsClass;
    }

    public Class getClassToJump(String className) {
        return AppInfoProvider.getClasses(this, className);
    }

    //----------------------------------------跳转方法↑---------------------------------------

    //----------------------------------------网络帮助方法↓---------------------------------------

    /** 获取七牛云用于上传图片的url **/
    public void getQiNiuUrl() {
        noNeedLoadRequest(AllRequestAppliction.getQiniuUrl);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        needLoadRequest(AllRequestAppliction.USERINFO);
    }

    public void doClientUpdate() {
        // Sends the configured app code and the os value android; the response is handled in the
        // SELECTVERSIONBYID branch.
        needLoadRequest(AllRequestAppliction.SELECTVERSIONBYID, new MessageInfo("version", NetworkConfig.APPCODE)
                , new MessageInfo("os", "android"));
    }

    public void upLoadPic(String file) {
        needLoadRequest(AllRequestAppliction.UPLOADPIC, new MessageInfo("file", file));
    }

    public AllUiClassNameConfig getAllUiClassNameConfig() {
        return AllUiClassNameConfig.getInstance();
    }

    public String getResourceString(int resid) {
        return getResources().getString(resid);
    }

    /**
     * editText密码输入框密码加密处理
     *
     * @param pwData
     * @return
     */
    public String pwJiami(String pwData) {
        // Prepends a fixed prefix to the password and returns the MD5 of the bytes in the
        // platform's default charset.
        return BitmapUtils.md5(("!@#$%^&*()Q5" + pwData).getBytes());
    }

    //----------------------------------------网络帮助方法↑---------------------------------------
}
