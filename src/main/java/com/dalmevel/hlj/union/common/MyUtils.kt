/*
 * Helpers for confirm popups, two network requests, their JSON request body and HTML parsing. Both
 * popup helpers install a listener after show that dismisses the popup first and runs the callback
 * only once dismissal completes. The network helpers launch in the caller's scope with
 * ApiExceptionHandler, which passes errorMessage to the error callback. Each builds the body with
 * toJsonBody and calls ApiService on IO. The success callback runs back in the scope's context
 * after the request returns.
 */
package com.dalmevel.hlj.union.common

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import com.dalmevel.hlj.union.api.ApiService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

object MyUtils {
    /** 弹出隐藏取消按钮的确认框，确定后关闭弹窗再执行回调 */
    fun showPlainConfirmPopup(
        context: Context,
        title: String,
        content: String,
        confirmCallBack: () -> Unit
    ): ConfirmPopupView {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false).hasShadowBg(false).dismissOnTouchOutside(false)
            .asConfirm(title, content, "取消", "确定", null, null, true)
            .show() as ConfirmPopupView
        pop.setListener({ pop.dismissWith { confirmCallBack() } }, {})
        return pop
    }
    /** 弹出确认对话框，取消关闭，确定后关闭弹窗再执行回调 */
    fun showConfirmPopup(
        context: Context,
        title: String,
        content: String,
        confirmCallBack: () -> Unit
    ): ConfirmPopupView {
        val pop = XPopup.Builder(context)
            .asConfirm(title, content, "取消", "确定", null, null, false)
            .show() as ConfirmPopupView
        pop.setListener({ pop.dismissWith { confirmCallBack() } }, {})
        return pop
    }
    /**
     * Sends mobile and type, with type converted to a string, and discards the response; success
     * runs only if the request completes without an exception.
     */
    fun getMobileCode(
        scope: CoroutineScope,
        mobile: String,
        type:Int,
        success: () -> Unit,
        error: (String) -> Unit
    ) {
        scope.launch(
            ApiExceptionHandler({
                error(it.errorMessage)
            })
        ) {
            val param = HashMap<String, String>()
            param["mobile"]  = mobile
            param["type"] = type.toString()
            kotlinx.coroutines.withContext(Dispatchers.IO){
                val apiService = ApiClientFactory.createService(ApiService::class.java)
                apiService.getAuthCode(toJsonBody(param))
            }
            success()
        }
    }
    /**
     * 请求网络更新用户对象
     */
    fun updateUserInfo(
        scope: CoroutineScope,
        map: HashMap<String, String>,
        value: String,
        successCall: (String, String) -> Unit,
        error: (String) -> Unit
    ) {
        scope.launch(ApiExceptionHandler({ error(it.errorMessage) })) {
            val result = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createService(ApiService::class.java)
                apiService.updateUser(toJsonBody(map))
            }
            // Only the response msg comes from the server, and value is passed through unchanged
            // from the caller without being sent.
            successCall(result.msg, value)
        }
    }
    /**
     * 把参数表转换成 JSON 请求体
     *
     * @param array key 为参数名，value 为参数值
     */
    fun toJsonBody(array: HashMap<String, String>): RequestBody {
        val keys = array.keys
        val obj = JSONObject()
        // HashMap gives no fixed iteration order, so the JSON keys can appear in any order; each
        // key produces exactly one string field.
        for (key in keys) {
            obj.put(key, array[key])
        }
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), obj.toString()
        )
    }
    /**
     * API 24+ 使用 FROM_HTML_MODE_LEGACY；低版本使用普通 fromHtml
     */
    fun parseHtml(text: String): Spanned {
        // Build.VERSION_CODES.N is API 24, the level at which the flag-taking fromHtml overload
        // exists.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }
}
