/*
 * Login screen that binds the username and password fields, sizes the header image and the form
 * offset from the window height, and sends a login request once both fields hold text. Clicks are
 * matched in doClick to start the login, show a forgot-password hint dialog, open the agreement
 * web page, or clear the password. Text and focus callbacks show the password clear icon only
 * while that field holds text. What follows the request, the storage-URL and user-info calls and
 * the jump to the main screen, is handled by LoginPresent.
 */
package com.dalmevel.wizpb.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevel.wizpb.main.R;
import com.dalmevel.wizpb.parent.LoginPresent;
import com.xzkb.dialoglibrary.dialog.HintDialog;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.PhoneinfoUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.toolboxlibrary.ViewUtils;
import com.syravel.xxbusiness.activity.WebviewActivity;

import app.ui.base.AgreementConfig;

public class LoginActivity extends LoginPresent implements View.OnClickListener
{
    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_login_layout;
    }

    @Override
    protected void init()
    {
        // Every handler below compares against or writes to these fields, so they must be bound
        // before any click, text or focus callback arrives.
        loginTopIv = (ImageView) findViewById(R.id.login_top_iv);
        haveUserLoginLayout = (LinearLayout) findViewById(R.id.have_user_login_layout);
        loginUsernameEt = (EditText) findViewById(R.id.login_username_et);
        loginUserPasswordEt = (EditText) findViewById(R.id.login_user_password_et);
        appLoginBt = (Button) findViewById(R.id.app_login_bt);
        loginForgetPwHintTv = (TextView) findViewById(R.id.login_forget_pw_hint_tv);
        loginUserPrivacyLayout = (RelativeLayout) findViewById(R.id.login_user_privacy_layout);
        loginUserPasswordClearIv = (ImageView) findViewById(R.id.login_user_password_clear_iv);
        loginUserPrivacyLayout.setVisibility(View.VISIBLE);// 默认打开同意隐私
        appLoginBt.setOnClickListener(this);
        loginForgetPwHintTv.setOnClickListener(this);
        loginUserPasswordClearIv.setOnClickListener(this);
        loginUserPrivacyLayout.setOnClickListener(this);
        setUseEdittext(loginUsernameEt);
        setUseEdittext(loginUserPasswordEt);
        int windowsHight = PhoneinfoUtils.getWindowsHight(this);
        // 获取状态栏高度。
        int statusBarHeight = PhoneinfoUtils.getStatusBarHeight(this);
        // Header height is 35% of the window plus the status bar, and the +0.5 rounds the
        // fractional part on the int cast; e.g. a 2000 px window and a 60 px status bar give
        // (int)(700 + 0.5 + 60) = 760.
        ViewUtils.initHeightPXSize(CTX, loginTopIv, ViewUtils.RelativeLayoutFlag, (int)(windowsHight*0.35+0.5+statusBarHeight));
        // The form's top margin is 25% of the window plus the status bar; with the same numbers it
        // is (int)(500 + 0.5 + 60) = 560.
        ViewUtils.setTopMargin(LoginActivity.this, haveUserLoginLayout, ViewUtils.RelativeLayoutFlag, (int)(windowsHight*0.25+0.5+statusBarHeight));
    }

    @Override
    protected void initBundleData()
    {

    }

    private ImageView loginTopIv;
    private LinearLayout haveUserLoginLayout;
    private EditText loginUsernameEt;
    private ImageView loginUserPasswordClearIv;
    private EditText loginUserPasswordEt;
    private Button appLoginBt;
    private TextView loginForgetPwHintTv;
    private RelativeLayout loginUserPrivacyLayout;
    //忘记密码提示对话框
    private HintDialog pwHintDialog;

    /**
     * Builds the dialog on first use only and then reuses that instance; it has a single confirm
     * button and no click listener.
     */
    private void showHintDialog()
    {
        if (pwHintDialog == null) {
            pwHintDialog = new HintDialog.Builder()
                    .setTitle("提示")
                    .setBody("请联系您所在支部管理员获取您的密码")
                    .setShowLeftButton(false)
                    .setShowRightButton(true)
                    .setOnClickDialog(null)
                    .setRightData("确定")
                    .build(this.CTX);

        }
        pwHintDialog.show();
    }


    @Override
    public void doClick(View view)
    {
        super.doClick(view);
        // Views are matched by identity against the fields bound in init, after the super call so
        // base-class click handling still runs.
        if (view == appLoginBt) {
            toLogin();
        } else if (view == loginForgetPwHintTv) {
            showHintDialog();
        } else if (view == loginUserPrivacyLayout) {
            Bundle bundle = new Bundle();
            // The web page receives the type code 16 and the agreement address under these bundle
            // keys.
            bundle.putInt("jumpIntType", 16);
            bundle.putString("jumpType", AgreementConfig.AGREEMENT_URL);
            startbaseActivity(WebviewActivity.class,bundle);

        } else if (view == loginUserPasswordClearIv) {
            // Only the password field has a clear action; the username is left as typed.
            loginUserPasswordEt.setText("");
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast, so the username
     * message is shown when both are blank. Only when both hold text is the request sent, with the
     * keys account and password; LoginPresent reacts to its result by request name.
     */
    private void toLogin()
    {
        String username = loginUsernameEt.getEditableText().toString();
        String password = loginUserPasswordEt.getEditableText().toString();
        if (StringUtils.isStringToNUll(username)) {
            showToast("请输入登录用户名");
            return;
        }
        if (StringUtils.isStringToNUll(password)) {
            showToast("请输入登录密码");
            return;
        }
        needLoadRequest(AllRequestAppliction.USERLOGIN,
                new MessageInfo("account", username),
                new MessageInfo("password", password));
    }

    @Override
    public void afterTextChanged(EditText editText, Editable s)
    {
        super.afterTextChanged(editText, s);
        // Only the password field drives the clear icon; INVISIBLE rather than GONE keeps its
        // space in the layout so nearby views do not shift.
        if (editText == loginUserPasswordEt) {
            if (!StringUtils.isStringToNUll(s.toString())) {
                loginUserPasswordClearIv.setVisibility(View.VISIBLE);
            } else {
                loginUserPasswordClearIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onFocusChange(EditText editText, boolean b)
    {
        super.onFocusChange(editText, b);
        // Unlike afterTextChanged, this branch also runs for the username field, so any focus
        // change there hides the icon. The focus flag b is not checked: a non-empty password shows
        // the icon whether it gains or loses focus.
        if (editText == loginUserPasswordEt && !StringUtils.isStringToNUll(editText.getText().toString())) {
            loginUserPasswordClearIv.setVisibility(View.VISIBLE);
        } else {
            loginUserPasswordClearIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initStatusBar()
    {
        // A transparent status bar lets the header drawn under it use the status bar height added
        // in init.
        setStatusBarTransparent();
    }

}
