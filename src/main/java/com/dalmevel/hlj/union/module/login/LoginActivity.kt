/*
 * Login screen that keeps the login button disabled until both the phone and password fields hold
 * text. Clicks on the forget, register and login views are throttled. The first two open
 * RegisterForgetActivity with a flag, and the login view runs doLogin. doLogin posts the phone,
 * the encrypted password and a registration key on a background dispatcher. On success it caches
 * the phone, stores the token and user info, and finishes the activity. onResume refills the phone
 * field from that cache.
 */
package com.dalmevel.hlj.union.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import app.base.BaseApp
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import app.lib.core.ui.showNormalToast
import app.ui.util.CryptoUtils
import app.ui.util.SpUtils
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.ViewIds
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.common.MyUtils
import com.dalmevel.hlj.union.common.ViewUtils2
import com.dalmevel.hlj.union.model.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : BaseActivity(), TextWatcher {

    override fun getLayoutId() = R.layout.layout_login

    override fun initData() {
    }

    override fun onEmptyRetry() {
    }

    override fun onErrorRetry() {
    }

    override fun isTitleVisible() = true

    override fun init() {
        setTitleText("登录")
        setTopCardElevation(0f)

        findViewById<TextView>(ViewIds.login_forget).let { view ->
            view.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The last-click time changes only when a click is accepted. With clicks at 1000,
                // 1500 and 1900 ms, the gaps measured from 1000 are 500 (ignored) and 900
                // (accepted). A Checkable view skips the interval check entirely.
                if (currentTimeMillis - ViewUtils2.getLastClickTime(view) > 800L || view is Checkable) {
                    ViewUtils2.setLastClickTime(view, currentTimeMillis)
                    RegisterForgetActivity.open(getActivityContext(), false)
                }
            }
        }

        findViewById<TextView>(ViewIds.login_register).let { view ->
            view.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewUtils2.getLastClickTime(view) > 800L || view is Checkable) {
                    ViewUtils2.setLastClickTime(view, currentTimeMillis)
                    // The register link opens the same screen that the forget link opens, passing
                    // true instead of false.
                    RegisterForgetActivity.open(getActivityContext(), true)
                }
            }
        }

        // Both fields share this activity as their watcher, so an edit in either one re-checks the
        // button.
        findViewById<EditText>(ViewIds.et_phone).addTextChangedListener(this)
        findViewById<EditText>(ViewIds.et_pwd).addTextChangedListener(this)

        findViewById<TextView>(ViewIds.login_btn).let { view ->
            view.setOnClickListener {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewUtils2.getLastClickTime(view) > 800L || view is Checkable) {
                    ViewUtils2.setLastClickTime(view, currentTimeMillis)
                    doLogin()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // setText fires the watcher, so restoring the cached phone also recomputes the button
        // state.
        findViewById<EditText>(ViewIds.et_phone).setText(SpUtils.get("cache_phone", ""))
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateLoginButton()
    }

    /**
     * Disables the button first on every call and re-enables it only when neither field is empty.
     * For example, a filled phone with a blank password leaves it disabled.
     */
    private fun updateLoginButton() {
        findViewById<TextView>(ViewIds.login_btn).setBackgroundResource(R.drawable.login_btn_unenable)
        findViewById<TextView>(ViewIds.login_btn).isEnabled = false

        if (ViewUtils2.getText(findViewById(ViewIds.et_phone)).isEmpty()) {
            return
        }

        if (ViewUtils2.getText(findViewById(ViewIds.et_pwd)).isEmpty()) {
            return
        }

        findViewById<TextView>(ViewIds.login_btn).setBackgroundResource(R.drawable.login_btn_bg)
        findViewById<TextView>(ViewIds.login_btn).isEnabled = true
    }

    /**
     * Any failure goes to this handler, which clears the loading dialog and toasts the error
     * message.
     */
    private fun doLogin() = launch(ApiExceptionHandler {
        dismissLoading()
        showNormalToast(it.errorMessage)
    }) {
        showLoading()

        // The password text plus a fixed suffix goes through CryptoUtils.encrypt, so the body
        // never carries the typed password as is.
        val params = hashMapOf<String, String>().also {
            it["mobile"] = ViewUtils2.getText(findViewById<EditText>(ViewIds.et_phone))
            it["password"] =
                CryptoUtils.encrypt(ViewUtils2.getText(findViewById<EditText>(ViewIds.et_pwd)) + "YOUR_PASSWORD_SALT")
            it["registrationId"] = App.getInstance().registerKey
        }

        // The network call runs on dispatcher, and the coroutine resumes afterwards to update the
        // UI.
        val serviceRsp = withContext(dispatcher) {
            ApiClientFactory.create(ApiService::class.java).login(MyUtils.toJsonBody(params))
        }

        // Loading is dismissed before data is checked, so a response with null data leaves the
        // user on this screen with no message.
        dismissLoading()

        // The token is stored before persistUserAndFinish, so both are set by the time the
        // activity closes.
        serviceRsp.data?.let {
            // The phone is cached only after a successful response; onResume reads it back into
            // the phone field.
            SpUtils.put("cache_phone", ViewUtils2.getText(findViewById<EditText>(ViewIds.et_phone)))

            //userInfo
            Gson().fromJson<UserInfo>(
                it.getAsJsonObject("userInfo").toString(),
                UserInfo::class.java
            ).also { userInfo ->

                //token
                BaseApp.getInstance().setToken(it.get("token").asString)

                //userInfo
                persistUserAndFinish(userInfo)
            }
        }
    }

    private fun persistUserAndFinish(userInfo: UserInfo) {
        // User info is saved before finish, so it is already in place when this screen closes.
        App.getInstance().saveUserInfo(userInfo)

        finish()
    }

}
