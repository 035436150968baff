/*
 * Changes the login password: a tap on the submit button checks the three fields and, if they
 * pass, sends the account with the new and old passwords; a successful reply closes the screen two
 * seconds later.
 */
package com.dalmevel.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.StringUtils;

import app.resources2.ViewIds;
import app.ui.base.BaseActivity;
import app.resources2.LayoutResources;

/**
 * 设置登录密码 - activity
 */

public class SetNewLoginPWActivity extends BaseActivity {

    private EditText oldPwEdit, newPwEdit, confirmPwEdit;
    private Button submitBtn;

    @Override
    protected int getContentViewId() {
        return LayoutResources.activity_change_loginpw_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {
        setTitleContent("修改密码");
        oldPwEdit = findViewById(ViewIds.set_login_pw_et);
        newPwEdit = findViewById(ViewIds.set_login_pw_again_et);
        confirmPwEdit = findViewById(ViewIds.set_again_login_pw_again_et);
        submitBtn = findViewById(ViewIds.set_login_pw_bt);

        submitBtn.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        if (v == submitBtn) {
            submitNewPassword();
        }
    }

    private void submitNewPassword() {
        String oldPw = oldPwEdit.getEditableText().toString();
        String newPw = newPwEdit.getEditableText().toString();
        String confirmPw = confirmPwEdit.getEditableText().toString();

        // Checks run in order and stop at the first failure with a toast, so one message shows per
        // tap: old, new and confirm must each be non-empty, then new and confirm must match.
        if (StringUtils.isStringToNUll(oldPw)) {
            showToast("请输入旧密码");
            return;
        }
        if (StringUtils.isStringToNUll(newPw)) {
            showToast("请输入新密码");
            return;
        }
        if (StringUtils.isStringToNUll(confirmPw)) {
            showToast("请输入确认登录密码");
            return;
        }

        // String.equals compares exactly, so "abc" and "abc " differ. The old password is not
        // compared with the new one here.
        if (!newPw.equals(confirmPw)) {
            showToast("两次输入密码不一致");
            return;
        }
        // The account comes from the stored user info, and the old password is sent under
        // passWord.
        needLoadRequest(AllRequestAppliction.UPDATEPASSWORD,
                new MessageInfo("account", getMyUserInfo().getValue("account")),
                new MessageInfo("newPassword", newPw),
                new MessageInfo("passWord", oldPw)
        );
    }

    @Override
    public void doAfterRequestSuccess(String BaseUrl, String returnData) {
        super.doAfterRequestSuccess(BaseUrl, returnData);
        if (AllRequestAppliction.UPDATEPASSWORD.equals(BaseUrl)) {
            // Closes the screen after 2000 ms through baseHandler; replies for any other URL do
            // nothing here.
            baseHandler.postDelayed(finishRunnable, 2000);
        }
    }

    /**
     * A single Runnable that closes this screen when baseHandler runs it.
     */
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            SetNewLoginPWActivity.this.finish();
        }
    };
}
