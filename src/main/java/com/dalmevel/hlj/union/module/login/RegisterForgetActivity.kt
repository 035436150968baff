/*
 * Hosts one screen for both registering and resetting a password, chosen by the is_register extra.
 * The activity watches all four form fields itself, so every edit re-runs updateButtonState.
 * Throttled listener classes call back into register, forgetPwd or the code request, and
 * timeCount's tick and finish listeners rewrite the get-code button. Both submit paths post the
 * form on ioDispatcher, cache the phone number and close the screen.
 */
package com.dalmevel.hlj.union.module.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.common.MyUtils
import com.dalmevel.hlj.union.common.textString
import com.dalmevel.hlj.union.weight.TimeCount
import app.base.core.ext.showNormalToast
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import app.ui.util.CryptoUtils
import app.ui.util.SpUtils
import kotlinx.android.synthetic.main.layout_register_forget.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterForgetActivity : BaseActivity(), TextWatcher {

    /**
     * Defaults to true and is overwritten from the intent in initData. It is read by init, the
     * submit listener and the code-request type.
     */
    internal var isRegister = true

    //协议
    private val agreementText = "同意<font color='#F89E8A'>《用户服务协议和隐私政策》</font>"

    internal lateinit var timeCount: TimeCount

    companion object {

        fun start(context: Context, isRegister: Boolean) {
            val intent = Intent(context, RegisterForgetActivity::class.java)
            intent.putExtra("is_register", isRegister)
            context.startActivity(intent)
        }

        /**
         * open and launch are aliases that forward to start with the same arguments.
         */
        fun open(context: Context, isRegister: Boolean) = start(context, isRegister)

        fun launch(context: Context, isRegister: Boolean) = start(context, isRegister)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_register_forget
    }

    /**
     * When not registering, this switches the title, hides the agreement row and relabels the
     * submit button. It then wires each listener, and every throttled listener gets an 800 ms
     * window.
     */
    override fun init() {
        setTitleText("注册")
        setTopCardElevation(0f)
        register_xx.text = MyUtils.parseHtml(agreementText)
        if (!isRegister) {
            setTitleText("忘记密码")
            register_xx_ll.visibility = View.GONE
            register_btn.text = "确定"
        }
        register_xx.setOnClickListener(AgreementClickListener(register_xx, 800, this))
        et_phone.addTextChangedListener(this)
        et_code.addTextChangedListener(this)
        et_pwd.addTextChangedListener(this)
        et_confirm_pwd.addTextChangedListener(this)
        tv_get_code.setOnClickListener(GetCodeClickListener(tv_get_code, 800, this))
        register_btn.setOnClickListener(SubmitClickListener(register_btn, 800, this))
    }

    override fun initData() {
        isRegister = intent.getBooleanExtra("is_register", true)
        // Counts 60 seconds in 1000 ms steps. A tick value of 45000 shows 45秒, and finishing
        // restores the label and re-enables the button.
        timeCount = TimeCount(60 * 1000L, 1000L)
        timeCount.tickListener = {
            tv_get_code.text = "${it / 1000}秒"
        }
        timeCount.finishListener = {
            tv_get_code.text = "发送验证码"
            tv_get_code.isEnabled = true
        }
    }

    override fun isTitleVisible(): Boolean {
        return true
    }

    override fun onErrorRetry() {
    }

    override fun onEmptyRetry() {
    }

    /**
     * 忘记密码
     */
    internal fun forgetPwd() {
        // On a mismatch this returns early with a toast, and no request is made.
        if (et_pwd.textString() != et_confirm_pwd.textString()) {
            showNormalToast("两次密码输入不一致")
            return
        }
        // Any API failure goes to this handler, which hides the loading view and shows the error
        // message.
        launch(ApiExceptionHandler {
            dismissLoading()
            showNormalToast(it.errorMessage)
        }) {
            showLoading()
            val map = HashMap<String, String>()
            map.put("account", et_phone.textString())
            map.put("code", et_code.textString())
            // A fixed suffix is appended to the typed password before CryptoUtils.encrypt, so the
            // map holds only the encrypted value.
            map.put("password", CryptoUtils.encrypt(et_pwd.textString() + "YOUR_PASSWORD_SALT"))
            val res = withContext(ioDispatcher) {
                ApiClientFactory.create(ApiService::class.java).resetPassword(MyUtils.toJsonBody(map))
            }
            // This runs only after the call returns, so a failed request leaves the cached phone
            // untouched.
            SpUtils.put("cache_phone", et_phone.textString())
            showNormalToast(res.msg)
            finish()
        }
    }

    /**
     * 注册
     */
    internal fun register() {
        // Registration also requires the agreement checkbox to be ticked, checked before the
        // password comparison.
        if (!cb.isChecked()) {
            Toast.makeText(getContext(), "请勾选同意《用户服务协议和隐私政策》", Toast.LENGTH_SHORT).show()
            return
        }
        if (et_pwd.textString() != et_confirm_pwd.textString()) {
            showNormalToast("两次密码输入不一致")
            return
        }
        launch(ApiExceptionHandler {
            dismissLoading()
            showNormalToast(it.errorMessage)
        }) {
            showLoading()
            val map = HashMap<String, String>()
            map.put("account", et_phone.textString())
            map.put("code", et_code.textString())
            map.put("password", CryptoUtils.encrypt(et_pwd.textString() + "YOUR_PASSWORD_SALT"))
            // Unlike forgetPwd, this posts to the register endpoint. The field map is the same.
            val res = withContext(ioDispatcher) {
                ApiClientFactory.create(ApiService::class.java).register(MyUtils.toJsonBody(map))
            }
            SpUtils.put("cache_phone", et_phone.textString())
            showNormalToast(res.msg)
            finish()
        }
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonState() {
        // Starts disabled and returns at the first empty field, so the button is enabled only when
        // all four fields hold text.
        register_btn.setBackgroundResource(R.drawable.login_btn_unenable)
        register_btn.setEnabled(false)
        if (et_phone.textString().isEmpty()) return
        if (et_code.textString().isEmpty()) return
        if (et_pwd.textString().isEmpty()) return
        if (et_confirm_pwd.textString().isEmpty()) return
        register_btn.setBackgroundResource(R.drawable.login_btn_bg)
        register_btn.setEnabled(true)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires for any of the four watched fields, since the activity registered itself on each
        // one.
        updateButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown that StartTimerCallback may have started.
        timeCount.cancel()
    }

}
