package app.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import app.apkupdate.ApkUpdater;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(16)
public class BaseActivity2 extends FragmentActivity implements ViewImp
{
    /**
     * Set to this in onCreate and null before it; used as the Context for helpers and as the entry
     * removed from activities in onDestroy.
     */
    public BaseActivity2 CTX;
    /**
     * Read each time showProgressDialog runs and shown only when not null or empty.
     */
    public String showHintData = "";//设置加载在等待框中显示的文字
    /**
     * Request codes: APP_UPDATE tags the update dialog's buttons, START_SETTING (0x1000 = 4096) is
     * the default code of startbaseActivity and is also checked as a result code, and
     * ACTION_MANAGE_UNKNOWN_APP_SOURCES (0x1001 = 4097) marks the install-permission settings
     * screen.
     */
    private final int APP_UPDATE = 2457;
    private final int START_SETTING = 0x1000;
    private final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 0x1001;
    private String downUrl = "";
    /**
     * Static, so one list is shared by every instance: onCreate adds, onDestroy removes, and
     * exitClose finishes each entry.
     */
    protected static List<Activity> activities = new ArrayList<>();
    /**
     * Built anew on each USERCODE success and stopped in onDestroy.
     */
    private CutDownTimeUtil cutDownTimeUtil;// 倒计时实例
    /**
     * Read only when the timer is built, so a subclass must change it before the code request
     * returns.
     */
    public int cutDowmTime = 60;// 倒计时时长

    private HintDialog hintDialog;
    Presentimp presentimp;
    private NetWork_Loading progressDialog;
    private ApkUpdater appFileDownload;

    /**
     *  服务器上传成功后,返回的图片地址
     */
    public void backServerPicUrl(String imgUrl)
    {
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfoCache()
    {
        // Clears the HTTP cache file and the stored AppData; called on logout before the
        // activities are finished.
        UserInfoManager.getInstance().clearCache(CTX);
    }

    @Override
    public void dismissProgressDialog()
    {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    /**
     * Hook run by onActivityResult for one specific result code returned from the login screen.
     */
    public void doAbnormalAfterLogin()
    {
    }

    /**
     * Hook run when the version check ends without an update: request failure, empty body, same
     * version, bad JSON, cancel or back on an optional update dialog, or no download URL or
     * network.
     */
    public void doAfterClientUpdateReq()
    {
    }

    /**
     * Only a failed version check gets a follow-up; other failures are just logged.
     */
    @Override
    public void doAfterRequestFail(String url, Object tag, String message)
    {
        LogUtil.showLog("doAfterRequestFail", "data:" + message);
        if (AllRequestAppliction.SELECTVERSIONBYID.equals(url))
        {
            doAfterClientUpdateReq();
        }
    }

    /**
     * Chooses the handling by URL: version check, then verification code, then the remaining URLs;
     * USERLOGIN and USERINFO fall through to saveUserInfo.
     */
    @Override
    public void doAfterRequestSuccess(String url, String data)
    {
        try
        {
            JSONObject baseObject;
            String message;
            LogUtil.printInfo("doAfterRequestSuccess", "application:" + url);
            LogUtil.printInfo("doAfterRequestSuccess", "resultData:" + data);
            if (AllRequestAppliction.SELECTVERSIONBYID.equals(url))
            {
                // An empty body skips the dialog and goes straight to doAfterClientUpdateReq.
                if (!StringUtils.isStringToNUll(data))
                {
                    //1. 转成jSONObject
                    baseObject = new JSONObject(data);
                    //2. 获取里面的数据
                    message = JsonUtils.getValueFromJSONObject(baseObject, "description");
                    downUrl = JsonUtils.getValueFromJSONObject(baseObject, "updateUrl");
                    String label = JsonUtils.getValueFromJSONObject(baseObject, "label");
                    boolean forceUpdate = JsonUtils.getBooleanValueFromJSONObject(baseObject, "forceUpdate");//是否需要强制更新
                    String appVersion = AppInfoProvider.getVersion(this);//获取本地app版本号
                    LogUtil.showLog("SELECTVERSIONBYID", "App版本号" + appVersion);
                    // Plain string inequality, not an ordering: label "1.2.0" against local
                    // "1.1.9" shows the dialog, and "1.2.0" against "1.2.0" does not.
                    if (!label.equals(appVersion))
                    {
                        // "Y" means forced and "N" optional; showUpdataDialogCustom shows a cancel
                        // button only for "N".
                        String showType;
                        if (forceUpdate)
                        {
                            showType = "Y";
                        }
                        else
                        {
                            showType = "N";
                        }
                        showUpdataDialogCustom(showType, message);
                        // Returns without calling doAfterClientUpdateReq; the dialog buttons
                        // trigger it later.
                        return;
                    }
                }
                doAfterClientUpdateReq();
                return;
            }
            if (AllRequestAppliction.USERCODE.equals(url))
            {
                // Each USERCODE success starts a countdown from cutDowmTime and forwards every
                // tick to onCutDown and the end to onCutDownFinish.
                cutDownTimeUtil = new CutDownTimeUtil(cutDowmTime);
                cutDownTimeUtil.setCutDownListener(new CutDownTimeUtil.CutDownListener()
                {
                    @Override
                    public void onCutDownning(int cutDownTime)
                    {
                        BaseActivity2.this.onCutDown(cutDownTime);
                    }

                    @Override
                    public void onFinish()
                    {
                        // 关闭倒计时
                        cutDownTimeUtil.stopcutDown();
                        BaseActivity2.this.onCutDownFinish();
                    }
                });
                cutDownTimeUtil.startCutDown();
                return;
            }
            // Every URL except USERLOGIN and USERINFO is handled inside this block and returns
            // here.
            if (!AllRequestAppliction.USERLOGIN.equals(url) && !AllRequestAppliction.USERINFO.equals(url))
            {
                if (AllRequestAppliction.UPLOADPIC.equals(url))
                {
                    // Stays empty when parsing fails, so the user gets the failure toast instead
                    // of the callback.
                    String picUrlStr = "";
                    try
                    {
                        JSONObject mJSONObject = new JSONObject(data);
                        // The URL sits at data-object (key NetStatusCode.dataKey), then "src".
                        JSONObject resultObject = JsonUtils.getJsonObject(mJSONObject, NetStatusCode.dataKey);
                        picUrlStr = JsonUtils.getValueFromJSONObject(resultObject, "src");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    if (StringUtils.isStringToNUll(picUrlStr))
                    {
                        showToast("图片上传失败,请稍后重试!");
                    }
                    else
                    {
                        backServerPicUrl(picUrlStr);
                    }
                }
                else if (AllRequestAppliction.USERLOGOUT.equals(url))
                {
                    // Clears the stored user info first, then finishes every registered activity,
                    // then opens the login screen.
                    clearUserInfoCache();
                    exitClose();
                    startbaseActivity(getClassInstanceByName(getAllUiClassNameConfig().loginPackage, getAllUiClassNameConfig().loginActivity));
                }
                else if (AllRequestAppliction.getQiniuUrl.equals(url))
                {
                    // The raw response body is stored under "getQiniuUrl" and handed to
                    // ImageViewUtils as the image URL base.
                    getMyUserInfo().saveObject2("getQiniuUrl",data);
                    ImageViewUtils.getInstance().setUrl(data);//设置七牛地址
                }
                return;
            }
            // Login and user-info responses: every top-level key is saved with no prefix.
            saveUserInfo(data);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Bad JSON in a version response still lets the screen continue through
            // doAfterClientUpdateReq; for other URLs it is only logged.
            if (AllRequestAppliction.SELECTVERSIONBYID.equals(url))
            {
                doAfterClientUpdateReq();
            }
        }
    }

    public void doClientUpdate()
    {
        // Sends NetworkConfig.APPCODE and "android" with the loading dialog; the answer arrives in
        // doAfterRequestSuccess.
        needLoadRequest(AllRequestAppliction.SELECTVERSIONBYID, new MessageInfo("version", NetworkConfig.APPCODE), new MessageInfo("os", "android"));
    }

    /**
     * Hook run when a screen started with request code START_SETTING returns.
     */
    public void doSettingAfterBack()
    {
    }

    @Override
    public void enterLoginPageActivity()
    {
        // Looks up the login class from ActivityNameConfig and opens it only when the current
        // screen is not already that class.
        Class loginPageActivity = this.getClassInstanceByName(this.getAllUiClassNameConfig().loginPackage, this.getAllUiClassNameConfig().loginActivity);
        String loginClassName = loginPageActivity.getName()+"";
        if (!this.getClass().getName().equals(loginClassName))
        {
            Bundle bundle = new Bundle();
            bundle.putString("jumpType","AllStringJumpVaule");
            this.startbaseActivity(loginPageActivity, bundle,ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }

    /**
     * Finishes every activity in the shared list, this one included; the list entries are removed
     * later by each onDestroy.
     */
    public void exitClose()
    {
        try
        {
            for (int i = 0; i < activities.size(); i++)
            {
                if (activities.get(i) != null)
                {
                    activities.get(i).finish();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.gc();
    }

    public ActivityNameConfig getAllUiClassNameConfig()
    {
        return ActivityNameConfig.getInstance();
    }

    /**
     * Tries the package plus class name first; when that gives null, it falls back to
     * AppInfoProvider.getClasses with the class name alone.
     */
    public Class getClassInstanceByName(String pageName, String className)
    {
        Class classInstance = AppInfoProvider.getClassInstanceByName(pageName, className);
        if (classInstance != null)
        {
            return classInstance;
        }
        return getClassToJump(className);
    }

    public Class getClassToJump(String jumpType)
    {
        return AppInfoProvider.getClasses(this, jumpType);
    }


    /**
     * 获取自定义的用来存放用户信息的实例
     */
    public UserInfoStore getMyUserInfo()
    {
        // UserInfoStore keeps the context from its first call, so later CTX values are not used.
        return UserInfoManager.getInstance().getUserInfo(CTX);
    }

    public void getQiNiuUrl()
    {
        this.noNeedLoadRequest(AllRequestAppliction.getQiniuUrl);
    }

    public String getResourceString(int resId)
    {
        return this.getResources().getString(resId);
    }

    public void getUserInfo()
    {
        this.needLoadRequest(AllRequestAppliction.USERINFO);
    }

    /**
     * Both overloads skip the request when IPUtils reports a wifi proxy; this list form always
     * shows the loading dialog.
     */
    protected void initCallData(String requestCode, List<MessageInfo> params)
    {
        LogUtil.showLog("initCallData","是否使用代理:" +IPUtils.isWifiProxy(CTX));
        if (isWifiCanUse())
        {
            presentimp.sendRequest(getMyUserInfo().getToken2(), requestCode, true , params);
        }
    }

    protected void initCallData(String requestCode, boolean isShow, MessageInfo... infos)
    {
        LogUtil.showLog("initCallData","是否使用代理:" +IPUtils.isWifiProxy(CTX));
        if (isWifiCanUse())
        {
            presentimp.sendRequest(getMyUserInfo().getToken2(), requestCode, isShow, infos);
        }
    }

    /**
     * Returns false and shows a toast when a wifi proxy is detected, so no request is sent.
     */
    private boolean isWifiCanUse()
    {
        if (IPUtils.isWifiProxy(CTX))
        {
            showToast("网络环境不安全,请稍后重试!");
            return false;
        }
        return true;
    }


    /**
     * 需要加载框等待的网络请求
     */
    public void needLoadRequest(String requestCode, MessageInfo... infos)
    {
        initCallData(requestCode, true , infos);
    }


    /**
     * 不需要加载框等待的网络请求
     */
    public void noNeedLoadRequest(String requestCode, MessageInfo... infos)
    {
        initCallData(requestCode, false , infos);
    }


    /**
     * Request codes are checked before result codes. On return from the install-permission
     * settings (4097) with a download present on O or later: granted installs getApkPath,
     * otherwise the settings dialog is shown again. Below O this branch does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES && appFileDownload != null)
        { // 判断安装未知来源权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                if (!appFileDownload.canRequestInstall(CTX))
                { // 没有未知来源安装权限
                    showGoToSetting(ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                }
                else
                {
                    appFileDownload.installApk(CTX, appFileDownload.getApkPath());
                }
            }
        }
        else if (START_SETTING == requestCode)
        {
            //设置后返回调用
            doSettingAfterBack();
        }
        else if (START_SETTING == resultCode)
        {
            //登录界面的返回
            //不相等说明当前是非主页的其他二级界面
            if (!this.getClass().getName().equals(this.getClassInstanceByName(getAllUiClassNameConfig().activityPackage, getAllUiClassNameConfig().appMainActivity).getName()))
            {
                // Sends the same result code and data back up to this screen's caller, then closes
                // this screen, unless it is the main activity.
                setResult(START_SETTING, data);
                finish();
            }
        }
        else if(4098 == resultCode)
        {
            //登录界面的返回
            doAbnormalAfterLogin();
        }
    }

    public void onCutDown(int cutDownTime)
    {
    }

    public void onCutDownFinish()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(8192);
        // CTX must be set before Presentimp is built, because Presentimp receives CTX.
        CTX = this;
        activities.add(this);
        presentimp = new Presentimp(CTX);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (activities != null && activities.size() > 0)
        {
            // Removes by CTX, which is this instance.
            activities.remove(CTX);
        }
        // Stops the countdown so its callbacks do not reach the destroyed screen.
        if(cutDownTimeUtil!=null){
            cutDownTimeUtil.stopcutDown();
        }
    }

    public void onLeftClicked(int requestCode)
    {}

    public void onOtherClicked(int viewId,int requestCode)
    {
    }

    @Override
    public void onPositionCallback(boolean success, String address)
    {
    }

    public void onRightClicked(int requestCode)
    {
    }

    /**
     * Releases presentimp; onDestroy here does not call it.
     */
    protected void preDestroy()
    {
        if (presentimp != null)
        {
            presentimp.onDestroy(this.CTX);
        }
    }

    public String pwJiami(String pw)
    {
        // MD5 of a fixed prefix joined to the password, using the platform default charset for
        // getBytes().
        return BitmapUtils.md5(("<PASSWORD_SALT>" + pw).getBytes());
    }

    public void saveUserInfo(String data)
    {
        // A null or empty body is ignored, and bad JSON is only logged.
        try
        {
            if (!StringUtils.isStringToNUll(data))
            {
                saveInfo(new JSONObject(data), "");
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * 把JSON对象里面得东西打包,保存起来
     */
    private void saveInfo(JSONObject datas, String keyAdd) throws JSONException
    {
        if (datas != null)
        {
            //1. 获取所有的key
            Iterator<String> it = datas.keys();
            //2. 获取value,保存即可
            while (it.hasNext())
            {
                String key = (String) it.next();
                String value = datas.getString(key);
                getMyUserInfo().saveObject2(keyAdd + key, value);
            }
        }
    }


    @Override
    public void showProgressDialog()
    {
        // Built once and reused for later calls.
        if(progressDialog == null)
        {
            progressDialog = new NetWork_Loading(this);
        }
        progressDialog.show();
        // The hint is applied after show and only when it is not empty.
        if(!StringUtils.isStringToNUll(showHintData))
        {
            progressDialog.setShowHintTv(showHintData);
        }
    }

    @Override
    public void showToast(String toastData)
    {
        // Null or empty text shows no toast.
        if (!StringUtils.isStringToNUll(toastData))
        {
            LogUtil.showToast(CTX, toastData);
        }
    }

    private boolean isCheckNeedToToast(String data)
    {
        return true;
    }

    /**
     * 打开app设置界面
     */
    public void startAppSettings()
    {
        try
        {
            Intent appIntent = new Intent();
            // NEW_TASK allows the settings screen to open from any context; exceptions are
            // swallowed, so a missing settings screen does nothing.
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9)
            {
                appIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                appIntent.setData(Uri.fromParts("package", CTX.getPackageName(), null));
            }
            else if (Build.VERSION.SDK_INT <= 8)
            {
                appIntent.setAction(Intent.ACTION_VIEW);
                appIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                appIntent.putExtra("com.android.settings.ApplicationPkgName", CTX.getPackageName());
            }
            startActivity(appIntent);
        }
        catch (Exception e)
        {

        }
    }

    public void startBaseLocation(boolean isNeedLoacation)
    {
        // Location starts only when asked for and presentimp exists, that is after onCreate.
        if (isNeedLoacation)
        { // 如果需要定位
            if (presentimp != null)
            {
                presentimp.startLocation(CTX);
            }
        }
    }

    /**
     * set class name of the Activity
     *
     * @param cls the Activity
     */
    public void startbaseActivity(Class<?> cls)
    {
        // A null class is ignored in all three overloads; without a code the request code is
        // START_SETTING, so the return goes to doSettingAfterBack.
        if (cls != null)
        {
            startbaseActivity(cls, null);
        }
    }

    public void startbaseActivity(Class<?> cls, Bundle bundle)
    {
        if (cls != null)
        {
            startbaseActivity(cls, bundle, START_SETTING);
        }
    }

    public void startbaseActivity(Class<?> cls, Bundle bundle, int code)
    {
        if (cls != null)
        {
            Intent intent = new Intent(CTX, cls);
            if (bundle != null)
            {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, code);
        }
    }

    /**
     * 开始下载安装包
     */
    private void toDownloadApk()
    {
        // Needs a non-empty URL and a network; otherwise it logs and continues with
        // doAfterClientUpdateReq.
        if (downUrl != null && downUrl.length() > 0 && UserInfoManager.isNetAvailable(CTX))
        {
            if (appFileDownload == null)
            {
                appFileDownload = new ApkUpdater(CTX);
            }
            if (!downUrl.startsWith("http") && !downUrl.startsWith("https"))
            {
                // A relative path such as "/apk/a.apk" gets NetworkConfig.gethost() put in front.
                downUrl = NetworkConfig.gethost()+downUrl;
            }
            appFileDownload.startDownload(downUrl, "wizpb");
            appFileDownload.setCallback(new ApkUpdater.InstallCallback()
            {
                @Override
                public void onFinish()
                {
                    //版本更新
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !appFileDownload.canRequestInstall(CTX))
                    {
                        showToast("请打开安装应用未知来源选项,否则会影响您的正常使用!");
                        appFileDownload.openInstallPermissionSettings(CTX, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    }
                    else
                    {
                        appFileDownload.installApk(CTX, appFileDownload.getApkPath());
                    }
                }
            });
        }
        else
        {
            LogUtil.printInfo("下载apk地址为空，无效或者为空");
            doAfterClientUpdateReq();
        }
    }

    public void upLoadPic(String localFlie)
    {
        this.needLoadRequest(AllRequestAppliction.UPLOADPIC, new MessageInfo("file", localFlie));
    }
    /**
     * Routes dialog buttons by request code. On the install-permission dialog, left finishes the
     * screen and right opens settings. On the update dialog, left continues and right downloads.
     * Any other code goes to the onLeftClicked, onRightClicked and onOtherClicked hooks.
     */
    public InfoDialogListener backInfoDialogListener(final int requestCode)
    {
        return new InfoDialogListener()
        {
            @Override
            public void onDialogItemClicked(int id)
            {
                BaseActivity2.this.onOtherClicked(id,requestCode);
            }

            @Override
            public void onLeftButtonClicked()
            {
                if (ACTION_MANAGE_UNKNOWN_APP_SOURCES == requestCode)
                {
                    BaseActivity2.this.finish();
                }
                else  if(APP_UPDATE == requestCode)
                {
                    BaseActivity2.this.doAfterClientUpdateReq();
                }
                else
                {
                    BaseActivity2.this.onLeftClicked(requestCode);
                }
            }

            @Override
            public void onRightButtonClicked()
            {
                if (ACTION_MANAGE_UNKNOWN_APP_SOURCES == requestCode)
                {
                    // appFileDownload is set here, because showGoToSetting is only called from
                    // onActivityResult after checking it.
                    BaseActivity2.this.appFileDownload.openInstallPermissionSettings(BaseActivity2.this.CTX, requestCode);
                }
                else if(APP_UPDATE == requestCode)
                {
                    LogUtil.showLog("下载apk,开始更新");
                    toDownloadApk();
                }
                else
                {
                    BaseActivity2.this.onRightClicked(requestCode);
                }
            }
        };
    }

    /**
     * 用于跳转app设置界面
     */
    private void showGoToSetting(int requestCode)
    {
        // Any dialog still showing is dismissed before it is replaced.
        if (this.hintDialog != null && this.hintDialog.isShowing())
        {
            this.hintDialog.dismiss();
        }
        hintDialog = new HintDialog.Builder().setTitle("提示")
                .setBody("当前应用缺少必要权限。请点击-设置-安装未知来源应用权限界面,找到本App打开相应开关。")
                .setLeftData("取消").setRightData("设置").setOnClickDialog(backInfoDialogListener(requestCode))
                .build(CTX);
        this.hintDialog.show();
    }

    /**
     * @param back 是否强制更新
     */
    private void showUpdataDialogCustom(String back, String message){
        // For "n" or "N" the dialog has a cancel button and button line and can be cancelled; for
        // "Y" only confirm is shown and it cannot be cancelled.
        final boolean showLeft = "n".equals(back.toLowerCase()) ? true : false;
        String leftData = null;
        if(showLeft){
            leftData = "取消";
        }
        if (hintDialog != null && hintDialog.isShowing())
        {
            hintDialog.dismiss();
        }
        else
        {
            hintDialog = new HintDialog.Builder().setTitle("版本升级").setBody(message)
                    .setLeftData(leftData).setShowLeftButton(showLeft).setShowButtonLine(showLeft)
                    .setRightData("确定").setCancelable(showLeft).setOnClickDialog(backInfoDialogListener(APP_UPDATE)).build(CTX);//设置点击的是哪个按钮,进行区分操作
            hintDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
            {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                {
                    // Back only does something on an optional dialog and only on key up, so it
                    // runs once per press. It returns false, so the dialog's own back handling
                    // still runs.
                    if (showLeft && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                    {
                        doAfterClientUpdateReq();
                    }
                    return false;
                }
            });
        }
        hintDialog.show();
    }
}
