/*
 * Shared base for the welcome and login screens that chains the sign-in requests and runs the
 * startup permission check. A successful login leads to the storage-URL request, that leads to the
 * user-info request, and a user-info success marks the user logged in and opens the configured
 * main screen. A failed storage-URL request still moves on to user info. Permission results for
 * request code 4115 either start the client update check or offer a dialog that leads to app
 * settings.
 */
package com.dalmevel.wizpb.parent;

import com.dalmevel.wizpb.login.LoginActivity;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.syravel.networklibrary.config.NetStatusCode;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;

import app.ui.base.BaseActivity;

public abstract class LoginPresent extends BaseActivity
{
    /**
     * Set true just before app settings open and false when the permission is reported closed.
     */
    protected boolean isBackResume = false;


    @Override
    public void doAfterRequestFail(String requestName, Object tag, String info)
    {
        super.doAfterRequestFail(requestName, tag, info);
        // The login-expired code opens the login screen already (enterLoginPageActivity), so the
        // chain stops there instead of opening it once more.
        if (NetStatusCode.ToLoginStatus.equals(tag)) {
            return;
        }
        if (AllRequestAppliction.getQiniuUrl.equals(requestName)) {//获取七牛OSS地址失败时仍继续获取用户信息
            getUserInfo();
        } else if (AllRequestAppliction.USERINFO.equals(requestName)) {
            // Only an activity whose class name contains WelcomeActivity falls back to the login
            // screen; on LoginActivity a failed user-info request leaves the user where they are.
            if (-1 != this.getClass().getName().indexOf("WelcomeActivity")) {
                startbaseActivity(LoginActivity.class);
            }
        }
    }

    @Override
    public void doAfterRequestSuccess(String requestName, String response)
    {
        super.doAfterRequestSuccess(requestName, response);
        // The next step is chosen by request name alone; the response body goes only to the base
        // class.
        if (AllRequestAppliction.USERLOGIN.equals(requestName)) {
            getQiNiuUrl();
        } else if (AllRequestAppliction.getQiniuUrl.equals(requestName)) {
            getUserInfo();
        } else if (AllRequestAppliction.USERINFO.equals(requestName)) {
            // The login flag is set before the jump, so the main screen already sees the user as
            // logged in.
            getMyUserInfo().setLogin(true);//设置login的是true  说明已经登录了
            startbaseActivity(getClassToJump(getAllUiClassNameConfig().mainActivityName));
        }
    }


    //对话框右侧按钮：进入应用设置页
    @Override
    public void onRightClicked(int requestCode)
    {
        super.onRightClicked(requestCode);
        if (requestCode == 4115) {
            isBackResume = true;
            startAppSettings();
        }
    }

    @Override
    public void onLeftClicked(int requestCode)
    {
        super.onLeftClicked(requestCode);
        if (requestCode == 4115) {
            showToast("可能会导致部分功能无法正常使用");
        }
    }

    //每个Activity 需要自己调用一下此方法 才能设置判断是否需要权限设置
    protected void checkNeed()
    {
        // Every permission callback in this class checks this same code 4115 and ignores results
        // meant for other requests.
        initPermissionUtils(4115);
        permissionUtils.checkUsePermission(this, permissionUtils.ALBUM);
    }

    //权限是否获得 如果是 不开启  就去权限页
    @Override
    public void afterPermissionClose(int requestCode)
    {
        super.afterPermissionClose(requestCode);
        if (requestCode == 4115) {
            isBackResume = false;
            showGoToPermissionSetting(requestCode);
        }
    }

    //开始进入app 设置页面
    private void showGoToPermissionSetting(final int requestCode)
    {
        // A dialog already on screen is dismissed and then shown again. Otherwise a new one is
        // built, so a dialog that exists but is hidden is replaced on each call.
        if (showNeedSetHintDialog != null && showNeedSetHintDialog.isShowing()) {
            showNeedSetHintDialog.dismiss();
        } else {
            showNeedSetHintDialog = new HintDialog.Builder()
                    .setTitle("提示")
                    .setBody("当前应用缺少必要权限。请点击-设置-打开App所需要的权限")
                    .setLeftData("取消")
                    .setRightData("设置")
                    .setOnClickDialog(backInfoDialogListener(requestCode))
                    .build(CTX);
        }
        showNeedSetHintDialog.show();
    }

    private HintDialog showNeedSetHintDialog;

    // 权限已获得，检查客户端更新
    @Override
    public void afterPermissionOpen(int requestCode)
    {
        super.afterPermissionOpen(requestCode);
        if (requestCode == 4115) {
            // The client update check starts only after the album permission is granted.
            doClientUpdate();
        }
    }
}
