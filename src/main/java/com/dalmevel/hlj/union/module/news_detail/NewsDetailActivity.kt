/*
 * Shows a web page in an AgentWeb-hosted WebView inside an activity, set up from intent extras.
 * The launch helpers write those extras. initData reads them into fields, and init then uses those
 * fields to build the WebView and load the address, so initData must run first. Pages call back
 * through JsBridge, which hands out the token and saves user info only when the page's host
 * matches the app's base URL. A page's file-chooser request is kept in filePathCallback until a
 * storage-permission check and a one-image gallery pick answer it, and lifecycle events are
 * forwarded to the WebView.
 */
package com.dalmevel.hlj.union.module.news_detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dalmevel.hlj.union.App
import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.base.BaseActivity
import com.dalmevel.hlj.union.common.AgentWebSettings
import com.dalmevel.hlj.union.common.GlideImageEngine
import com.dalmevel.hlj.union.common.ViewUtils2
import com.dalmevel.hlj.union.model.UserInfo
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.ui.ext.showErrorToast
import app.ui.util.LogUtil
import app.ui.util.UiHelper
import kotlinx.android.synthetic.main.layout_news_detail.*
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.withPermissionsCheck
import java.io.File
import java.util.concurrent.FutureTask

class NewsDetailActivity : BaseActivity(){

    /**
     * Filled from intent extras by initData; url is rewritten in place by buildUrl.
     */
    private var title = ""
    private var url = ""
    private var showTitle = true
    /**
     * -1 means no color was given; initData replaces it with the red color resource.
     */
    private var progressColor = -1

    private lateinit var agentWeb: AgentWeb
    /**
     * Pending file-chooser callback from the page, held between onShowFileChooser and the picker
     * or permission outcome that answers it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_news_detail
    }

    @SuppressLint("SetTextI18n")
    override fun init() {

        if(showTitle) {
            // Titles longer than 8 characters are cut to their first 8 plus "..", so a
            // 10-character title shows 8 characters and "..".
            setTitleText(if(title.length>8) "${title.substring(0, 8)}.." else title)
        }else {
            setTopCardVisible(false)
        }

        // Fills fl_container with the WebView, draws a 2-high progress bar in progressColor,
        // exposes JsBridge to scripts as "sxUnionObject", refuses to open other apps, and loads
        // the address from buildUrl.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(fl_container, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(progressColor, 2)
            .setAgentWebWebSettings(AgentWebSettings())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.layout_custom_error, R.id.error_tv)
            .addJavascriptInterface("sxUnionObject", JsBridge(this))
            .setWebChromeClient(ChromeClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()//拦截找不到相关页面的Url
            .createAgentWeb()
            .ready()
            .go(buildUrl())

        AgentWebConfig.debug()
        //webView下载监听，交给系统打开下载链接
        agentWeb.webCreator?.webView?.setDownloadListener { url, _, _, _, _ ->
            val uri = Uri.parse(url)
            val intent = Intent(
                Intent.ACTION_VIEW,
                uri
            )
            startActivity(intent)
        }

        closeImageView?.apply {
            visibility = View.VISIBLE
            // The close button finishes the activity, and repeat taps within 800 ms are ignored.
            setOnClickListener(DebouncedClickListener(this,800L,this@NewsDetailActivity))

        }
    }

    override fun initData() {
        intent?.apply {
            getStringExtra("news_id")

            title = getStringExtra("news_title") ?: ""
            url = getStringExtra("news_url") ?: ""
            showTitle = getBooleanExtra("is_show_title",true)
            // launch always writes this extra, with -1 by default, so the getIntExtra fallback
            // only applies when another caller omits it.
            progressColor = getIntExtra("web_pb_color",ContextCompat.getColor(this@NewsDetailActivity, R.color.red_color))
            // Covers the default case: launch(..., color = -1) stores -1, getIntExtra returns it,
            // and this swaps in red.
            if (progressColor == -1) {
                progressColor = ContextCompat.getColor(this@NewsDetailActivity, R.color.red_color)
            }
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
     * 构建完整链接
     */
    private fun buildUrl() : String{
        // Each placeholder is replaced wherever it appears: "{0}" with the token, "{1}" with the
        // Android ID, "{2}" with the uid. If userInfo or uid is null, toString() inserts the text
        // "null".
        if(url.contains("{0}")) {
            url = url.replace("{0}", App.get().token)
        }
        if(url.contains("{1}")) {
            url = url.replace("{1}", UiHelper.getAndroidId())
        }
        if(url.contains("{2}")) {
            url = url.replace("{2}", App.get().userInfo?.uid.toString())
        }
        // Because url itself is overwritten, later calls find no placeholders left.
        return url
    }

    override fun goBack() {
        // Steps back through the WebView's history first and closes the activity only when there
        // is no page to return to.
        if (!agentWeb.back()) {
            finish()
        }
    }

    private fun requestPermission(grantedRequest: PermissionRequest) {
        // Used as the rationale handler; it continues the permission request at once without
        // showing an explanation.
        grantedRequest.proceed()
    }

    private fun choosePhotoDenied() {
        // Answering with null ends the page's current chooser request; clearing the field keeps it
        // from being answered twice.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        showErrorToast("没有文件读写权限!")
    }

    private fun choosePhotoNeverAskAgain() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        showErrorToast("没有文件读写权限!")
    }

    /**
     * 申请读写权限后打开相册选择图片
     */
    private fun choosePhoto() {
        // Asks for storage read and write permission, then opens the gallery for exactly one
        // image, previewable and compressed, with the pick delivered to PhotoResultListener.
        withPermissionsCheck(
            *arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onShowRationale = PermissionRequestHandler(this@NewsDetailActivity),
            onPermissionDenied = ChoosePhotoDeniedHandler(this@NewsDetailActivity),
            onNeverAskAgain = ChoosePhotoNeverAskHandler(this@NewsDetailActivity)
        ) {
            PictureSelector.create(this@NewsDetailActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .previewImage(true)
                .imageFormat(".png")
                .compress(true)
                .forResult(PhotoResultListener(this@NewsDetailActivity))
        }
    }

    override fun onBackPressed() {
        if (!agentWeb.back()) {
            finish()
        }
    }

    override fun onDestroy() {
        // Each lifecycle event goes to the WebView before the superclass call.
        agentWeb.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
    override fun onPause() {
        agentWeb.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * These small classes wrap activity methods as function objects for the permission-check
     * callbacks.
     */
    private class PermissionRequestHandler(private val activity: NewsDetailActivity) : (PermissionRequest) -> Unit {
        override fun invoke(grantedRequest: PermissionRequest) {
            activity.requestPermission(grantedRequest)
        }
    }

    private class ChoosePhotoDeniedHandler(private val activity: NewsDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.choosePhotoDenied()
        }
    }

    private class ChoosePhotoNeverAskHandler(private val activity: NewsDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.choosePhotoNeverAskAgain()
        }
    }

    private class PhotoResultListener(private val activity: NewsDetailActivity) : OnResultCallbackListener<LocalMedia?> {

        override fun onCancel() {
            // A cancelled pick resolves the page's file input as empty.
            activity.filePathCallback?.onReceiveValue(null)
        }

        override fun onResult(result: MutableList<LocalMedia?>?) {
            // Stops silently when there is no result or no pending callback.
            result ?: return
            activity.filePathCallback ?: return
            val uris: MutableList<Uri> = mutableListOf()
            (0 until result.size).mapTo(uris) {
                // Each picked item becomes a file Uri built from its compressed path, since
                // compression is turned on in choosePhoto.
                Uri.fromFile(File(result[it]?.compressPath))
            }
            activity.filePathCallback?.onReceiveValue(uris.toTypedArray())
        }
    }

    class JsBridge(context: Context) {
        /**
         * The cast needs the bridge to be built with a NewsDetailActivity, or it throws
         * ClassCastException.
         */
        private val activity : NewsDetailActivity = context as NewsDetailActivity

        @JavascriptInterface
        fun finishPage() {
            activity.finish()
        }

        /** Whether the page shown is on the app's own server; the WebView is asked on the main thread. */
        private fun isOwnPage(): Boolean {
            // Methods marked with JavascriptInterface run off the main thread, but the WebView
            // must be read on it. The task is posted there, and get() blocks until it returns the
            // host.
            val page = FutureTask { Uri.parse(activity.agentWeb.webCreator?.webView?.url ?: "").host }
            activity.runOnUiThread(page)
            // Only hosts are compared, so scheme, port and path don't matter. An empty page URL
            // parses to a null host.
            return page.get() == Uri.parse(App.get().baseUrl).host
        }

        @JavascriptInterface
        fun getLoginToken() : String {
            // The token is handed out only when the user is logged in and the caller is the app's
            // own host; in every other case the page gets an empty string.
            if(activity.isLoggedIn() && isOwnPage()) {
                return App.get().token
            }
            return ""
        }

        @JavascriptInterface
        fun isLogin() : Boolean {
            // 判断是否已登录
            return activity.isLoggedIn()
        }

        @JavascriptInterface
        fun updateUserInfo(content: String) {
            // Calls from other hosts are dropped before the JSON is parsed.
            if (!isOwnPage()) return
            try {
                val parser = com.google.gson.Gson()
                val userInfo = parser.fromJson(content, UserInfo::class.java)
                App.get().saveUserInfo(userInfo)
            } catch (e: Exception) {
                LogUtil.d("exception")
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, tilteText: String?) {
            super.onReceivedTitle(view, tilteText)
            if (tilteText != null) {
                // Uses the same 8-character cut as init, so the page's own title replaces the one
                // from the intent.
                val titleText = if (tilteText.length > 8) tilteText.substring(0, 8) + ".." else tilteText
                setTitleText(titleText)
            }
        }

        override fun onShowFileChooser(
            view: WebView?,
            fileChooserCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Holds the callback for choosePhoto's outcome. Returning true tells the WebView the
            // app will answer the callback itself.
            this@NewsDetailActivity.filePathCallback = fileChooserCallback
            choosePhoto()
            return true
        }
    }

    // 间隔时间内的重复点击不处理，点击后关闭页面
    private class DebouncedClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: NewsDetailActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The last click time is stored per view through ViewUtils2. With delay 800, clicks at
            // 1000 and 1500 ms finish once, since 500 is not over 800. Checkable views skip the
            // interval check.
            if (now - ViewUtils2.getLastClickTime(target) > delay || target is Checkable) {
                ViewUtils2.setLastClickTime(target, now)
                activity.finish()
            }
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, newsId: String?, title: String?, url: String?, showTitle: Boolean = true, color: Int = -1) {
            val intent = Intent(context,NewsDetailActivity::class.java)
            intent.apply {
                putExtra("news_id",newsId)
                putExtra("news_title",title)
                putExtra("news_url",url)
                putExtra("is_show_title",showTitle)
                putExtra("web_pb_color",color)
            }
            context.startActivity(intent)
        }

        /**
         * start and launchPrivacy both forward to launch, keeping the title shown and the default
         * color.
         */
        fun start(context: Context, newsId: String?, title: String?, url: String?) = launch(context, newsId, title, url)

        fun launchPrivacy(context: Context, newsId: String?, title: String?, url: String?) = launch(context, newsId, title, url)
    }

}
